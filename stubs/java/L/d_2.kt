package L

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Stand-in for camera-lifecycle's CameraX initialising resolver (CameraX is not served here): the stand-in camera is ready at once. */
class d_2(val provider: e_2, val kind: Int, val cameraX: y.o_2) : CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        completer.set(cameraX)
        return "ProcessCameraProvider-initializeCameraX"
    }
}
