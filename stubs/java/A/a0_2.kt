package A

/** Stand-in for camera-core's LensFacingCameraFilter (CameraX is not served here): [a] is the lens facing (0 front, 1 back). */
class a0_2(val a: Int)
