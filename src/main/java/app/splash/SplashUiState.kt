/*
 * Holds the splash phase and an optional status message.
 */
package app.splash

data class SplashUiState(
    val phase: SplashPhase = SplashPhase.Init,
    val message: String = "",
)
