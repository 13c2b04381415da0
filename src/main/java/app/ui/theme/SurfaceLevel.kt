package app.ui.theme

/** A card's level (raised or sunken): the kiosk's theme.SurfaceStyle under the name the payment screen uses. */
typealias SurfaceLevel = theme.SurfaceStyle
