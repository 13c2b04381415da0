package app.splash

import androidx.compose.runtime.State
import kotlinx.coroutines.delay

internal suspend fun splashDelayCoroutine(
    onTimeout: () -> Unit,
    onDone: () -> Unit,
    state: State<SplashUiState>
) {
    when (state.value.phase) {
        SplashPhase.Ready -> {
            delay(400)
            onTimeout()
        }
        SplashPhase.Error -> onDone()
        else -> Unit
    }
}
