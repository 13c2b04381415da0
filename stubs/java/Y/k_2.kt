package Y

/** Stand-in for camera-core's CameraFactory (CameraX is not served here): [b] the camera ids, a(id) the camera. */
class k_2(val b: Set<String>, private val cameras: (String) -> Any?) {
    fun a(id: String): Any? = cameras(id)
}
