package cameraimpl

/** Stand-in for CameraX's Camera2CameraControlImpl.updateSessionConfigAsync task: the controller's update completes the completer (CameraX is not served here). */
class PendingTask(val controller: capturing.CaptureController, val kind: Int, val completer: completion.Completer) : Runnable {
    override fun run() {
        completer.set(null)
    }
}
