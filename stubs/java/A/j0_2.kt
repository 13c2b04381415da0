package A

/** Stand-in for camera-core's PreviewConfig (CameraX is not served here). */
class j0_2(val options: i0_2)
