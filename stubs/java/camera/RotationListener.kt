package camera

/** Stand-in for CameraX's SurfaceRequest.TransformationInfoListener (CameraX is not served here). */
interface RotationListener {
    fun onOrientationChanged(v1: camerabase.RotationInfo)
}
