package camerabase

/** Stand-in for CameraX's ProcessCameraProvider.getInstance transform function (CameraX is not served here). */
interface Initializer {
    fun initWithContext(v1: Any?): Any?
}
