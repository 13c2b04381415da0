package camerabase

/** Stand-in for CameraX's SurfaceRequest.TransformationInfo (CameraX is not served here). */
class RotationInfo(val rotationDegrees: Int)
