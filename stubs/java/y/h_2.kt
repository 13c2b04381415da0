package y

/** Stand-in for camera-core's SurfaceRequest.Result (CameraX is not served here): [a] is the result code. */
class h_2(val a: Int)
