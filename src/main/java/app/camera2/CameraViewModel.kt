/*
 * Exposes the saved camera rotation override to the UI and saves new values. rotationOverride
 * collects cameraPrefs.rotationFlow eagerly in viewModelScope and holds -1 until the first value
 * arrives. rotateTo launches a RotationUpdater in the same scope to persist the value through
 * cameraPrefs.
 */
package app.camera2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.CameraPrefs
import app.voice.VoicePlayer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class CameraViewModel @Inject constructor(val cameraPrefs: CameraPrefs, val voicePlayer: VoicePlayer) : ViewModel() {
    val rotationOverride: StateFlow<Int> = cameraPrefs.rotationFlow.stateIn(viewModelScope, SharingStarted.Eagerly, -1)

    fun rotateTo(rotation: Int) {
        viewModelScope.launch {
            RotationUpdater(this@CameraViewModel, rotation).invoke()
        }
    }
}
