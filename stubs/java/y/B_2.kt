package y

/** Stand-in for camera-core's InitializationException (CameraX is not served here). */
class B_2(cause: Throwable) : Exception(cause)
