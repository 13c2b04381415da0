/*
 * Immutable screen state: formatted clock text plus the cover strings to display.
 */
package screensaver

data class ScreensaverUiState(
    val clock: String,
    val covers: List<String>,
)
