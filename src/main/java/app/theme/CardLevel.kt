package app.theme

/** How a card sits on the page, as the print and look-up pages name it. */
typealias CardLevel = theme.SurfaceStyle
