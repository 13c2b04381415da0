package app.camera

import android.graphics.Bitmap

/** Hands the picture callback no bitmap: takePicture with no capture bound. */
class CameraCallbackLambda(val kind: Int, val callback: (Bitmap?) -> Any?) : () -> Unit {
    override fun invoke() {
        callback(null)
    }
}
