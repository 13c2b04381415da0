package app.camera2

/**
 * Saves one rotation value. invoke suspends, so it must run inside a coroutine.
 */
class RotationUpdater(private val viewModel: CameraViewModel, private val rotation: Int) {
    // Persists the rotation through the camera preferences' data store.
    suspend operator fun invoke() {
        viewModel.cameraPrefs.saveRotation(rotation)
    }
}
