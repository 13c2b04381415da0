/*
 * Supplies the injected services and the state flow that splashStartCoroutine writes. The view
 * model holds no logic itself.
 */
package app.splash

import androidx.lifecycle.ViewModel
import app.remote2.DeviceAuthApi
import app.remote2.SettingsApi
import app.voice.VoicePlayer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class SplashViewModel @Inject constructor(
    val deviceRepository: DeviceAuthApi,
    val configRepository: SettingsApi,
    val voicePlayer: VoicePlayer,
) : ViewModel() {
    val internalState = MutableStateFlow(SplashUiState())
    /**
     * This is the same MutableStateFlow instance as internalState, not a read-only view, so writes
     * through either are shared.
     */
    val state = internalState
}
