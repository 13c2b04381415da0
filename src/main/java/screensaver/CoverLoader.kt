/*
 * Runs one cover fetch by suspending on the view model's loadCovers.
 */
package screensaver

internal class CoverLoader(private val viewModel: ScreensaverViewModel) {
    suspend fun run() {
        viewModel.loadCovers()
    }
}
