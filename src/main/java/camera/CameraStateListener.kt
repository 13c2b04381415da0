package camera

/** What the camera reports while it starts: the kind of camera bound, or why it could not start. */
interface CameraStateListener {
    fun showCameraType(faceType: CameraType)
    fun showError(message: Throwable)
}
