package app.camera2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.CameraPrefs
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CameraViewModel(val cameraPrefs: CameraPrefs) : ViewModel() {
    /**
     * Holds -1 until the stored rotation arrives. Eagerly starts collecting at creation, not at
     * the first subscriber.
     */
    val uiState: StateFlow<Int> = cameraPrefs.rotationFlow.stateIn(viewModelScope, SharingStarted.Eagerly, -1)

    fun rotateTo(rotation: Int) {
        viewModelScope.launch {
            RotationUpdater(this@CameraViewModel, rotation).invoke()
        }
    }
}
