package app.kiosk.theme

/** The screen sizes AppTheme provides, as the home screen names them. */
typealias Dimens = app.ui2.WindowSizeClass
