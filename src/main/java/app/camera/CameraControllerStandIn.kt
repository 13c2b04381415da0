package app.camera

/**
 * Interim stand-in for CameraController (CameraController.kt is still out of the build on this
 * branch): only the takePicture that CameraActionLambda kind 21 calls. Delete this file when
 * CameraController.kt comes off the exclusion list.
 */
class CameraController {
    fun takePicture(timeout: Int, callback: (Any?) -> Unit) {}
}
