package camerabase

import android.util.Log

/** Stand-in for CameraX's Logger (CameraX is not served here). */
object Logger {
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
