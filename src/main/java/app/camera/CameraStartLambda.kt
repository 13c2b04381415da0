package app.camera

import M.l_2
import camera.CameraStateListener
import java.util.concurrent.Future

/** Runs once the camera provider is ready: keeps it on the controller and binds; a failure goes to the listener. */
class CameraStartLambda(
    val controller: CameraController,
    val future: Future<*>,
    val view: l_2,
    val listener: CameraStateListener,
    val kind: Int
) : Runnable {
    override fun run() {
        try {
            controller.cameraProvider = future.get() as L.e_2
            controller.bindCamera(view, listener)
        } catch (e: Exception) {
            listener.showError(e)
        }
    }
}
