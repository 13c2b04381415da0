package y

/** Stand-in for camera-core's CameraUnavailableException (CameraX is not served here). */
class n_2(message: String) : Exception(message)
