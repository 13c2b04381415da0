package A

/** Stand-in for camera-core's ImageCaptureConfig (CameraX is not served here): its option keys. */
object U_2 {
    /** OPTION_IMAGE_CAPTURE_MODE */
    const val B = "camerax.core.imageCapture.captureMode"
}
