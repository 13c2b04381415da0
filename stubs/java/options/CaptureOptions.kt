package options

import android.hardware.camera2.CaptureRequest

/** Stand-in for CameraX's camera2 Camera2ImplConfig: options keyed by capture-request keys (CameraX is not served here). */
class CaptureOptions(val options: A.i0_2) {
    companion object {
        fun keyFor(key: CaptureRequest.Key<*>): Any = "camera2.captureRequest.option." + key.name
    }
}
