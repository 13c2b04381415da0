package cameraimpl

/** Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener (CameraX is not served here). */
interface ImageAvailableListener {
    fun onImageAvailable(v1: ImageSource)
}
