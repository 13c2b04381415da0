package A

/** Stand-in for camera-core's SessionConfig (CameraX is not served here). */
class t0_2
