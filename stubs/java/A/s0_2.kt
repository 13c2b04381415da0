package A

/** Stand-in for camera-core's SessionConfig.ValidatingBuilder (CameraX is not served here): a adds a session config. */
class s0_2 {
    val configs = ArrayList<t0_2>()
    fun a(config: t0_2) {
        configs.add(config)
    }
}
