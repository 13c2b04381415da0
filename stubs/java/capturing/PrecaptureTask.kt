package capturing

/** Stand-in for CameraX's Camera2CapturePipeline.AePreCaptureTask: its camera control's capture handler and the AE override state (CameraX is not served here). */
class PrecaptureTask(val camera: Camera, val state: State) {
    class Camera(val captureHandler: CaptureHandler)
    class CaptureHandler(val isActive: Boolean, val template: Int, val controller: Controller)
    interface Controller {
        fun submitRequests(requests: List<Any>)
    }
    class State {
        var triggered = false
    }
}
