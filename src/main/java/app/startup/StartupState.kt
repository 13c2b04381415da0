package app.startup

/** The splash's state, as the splash body (HomeLambda kind 8) reads it. */
typealias StartupState = app.splash.SplashUiState
