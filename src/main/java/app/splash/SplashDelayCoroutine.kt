/*
 * Acts on the splash phase read once when called; it does not wait for later changes.
 */
package app.splash

import androidx.compose.runtime.State
import kotlinx.coroutines.delay

internal suspend fun splashDelayCoroutine(
    onReady: () -> Unit,
    onError: () -> Unit,
    state: State<SplashUiState>
) {
    when (state.value.phase) {
        SplashPhase.Ready -> {
            // Ready navigates after a 400 ms pause, while Error calls back immediately.
            delay(400)
            onReady()
        }
        SplashPhase.Error -> onError()
        else -> Unit
    }
}
