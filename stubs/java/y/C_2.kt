package y

import android.util.Log

/** Stand-in for camera-core's Logger (CameraX is not served here): a(tag, message) logs at debug. */
object C_2 {
    fun a(tag: String, message: String) {
        Log.d(tag, message)
    }
}
