package y

import camerabase.CaptureFailure
import java.util.concurrent.Executor

/** Stand-in for camera-core's ImageCapture (CameraX is not served here): a capture writes the bound lens's picture to the file given. */
class w(val options: cameraimpl.MutableOptions) : U_2() {

    /** takePicture(outputFileOptions, executor, callback). */
    fun D(output: d1.K_2, executor: Executor, callback: OnImageSavedCallback) {
        val lens = lensFacing
        executor.execute {
            val failure = if (lens == null) CaptureFailure("Not bound to a valid Camera", null) else try {
                StandInCamera.capture(lens, output.a)
                null
            } catch (e: Exception) {
                CaptureFailure("Failed to write the picture", e)
            }
            if (failure == null) callback.onImageSaved() else callback.onError(failure)
        }
    }

    interface OnImageSavedCallback {
        fun onImageSaved()
        fun onError(exception: CaptureFailure)
    }
}
