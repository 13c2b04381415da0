package cameraimpl

/** Stand-in for CameraX's imagecapture.CaptureNode (image in, or the capture error) (CameraX is not served here). */
interface CaptureSink {
    fun onImage(image: Any)
    fun onError(failure: camerabase.CaptureFailure)
}
