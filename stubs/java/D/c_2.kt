package D

/** Stand-in for camera-core's FutureCallback (CameraX is not served here): G on success, B on failure. */
interface c_2 {
    fun G(result: Any?)
    fun B(throwable: Throwable)
}
