package A

/** Stand-in for camera-core's ImageOutputConfig (CameraX is not served here). */
object W_2 {
    /** validateConfig(config): the stand-in's configs carry no resolution options to check. */
    fun r(config: j0_2) {}
}
