/*
 * Keeps the view model's clock text current by formatting the wall-clock time as hours and minutes
 * once a second until its scope is cancelled.
 */
package screensaver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import java.text.SimpleDateFormat
import java.util.Locale

internal class ClockTicker(private val viewModel: ScreensaverViewModel) {
    private val clockFormat = SimpleDateFormat("HH:mm", Locale.CHINA)

    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            // Copying the state means each tick changes only the clock and leaves covers intact.
            viewModel.uiState.value = viewModel.uiState.value.copy(
                clock = clockFormat.format(System.currentTimeMillis()),
            )
            delay(1_000)
        }
    }
}
