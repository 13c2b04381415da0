/*
 * Turns a saved capture file into a Bitmap for the caller.
 */
package app.callbacks

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import app.camera.CameraController
import camerabase.CaptureFailure
import java.io.File

/** The saved shot: decoded, turned by [rotationDegrees], handed to [callback] on the main thread; a failed capture hands null. */
class PictureSavedCallback(
    val rotationDegrees: Int,
    val file: File,
    val controller: CameraController,
    val callback: (Bitmap?) -> Any?
) : y.w.OnImageSavedCallback {

    /**
     * Called with the file already written. Decoding, deleting and rotating all run on the calling
     * thread, and only the callback is posted through the controller.
     */
    override fun onImageSaved() {
        val decoded = BitmapFactory.decodeFile(file.path)
        // The file is deleted even when decoding failed, so nothing is left behind.
        file.delete()
        // The bitmap keeps its orientation when decoding gave null or the angle is a multiple of
        // 360, such as 0 or 720. For -90, the remainder is -90, so it rotates.
        val bitmap = if (decoded == null || rotationDegrees % 360 == 0) decoded else {
            val matrix = Matrix().apply { postRotate(rotationDegrees.toFloat()) }
            // Filtering is on. A 90-degree turn of a 4000x3000 image yields a 3000x4000 bitmap.
            Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
        }
        controller.runOnMainThread { callback(bitmap) }
    }

    /**
     * Every capture error maps to a null bitmap, and the exception itself goes nowhere.
     */
    override fun onError(exception: CaptureFailure) {
        controller.runOnMainThread { callback(null) }
    }
}
