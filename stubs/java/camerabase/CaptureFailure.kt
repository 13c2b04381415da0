package camerabase

/** Stand-in for CameraX's ImageCaptureException (CameraX is not served here). */
class CaptureFailure(message: String, cause: Throwable?) : Exception(message, cause)
