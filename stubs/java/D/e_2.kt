package D

import android.content.Context

/** Stand-in for camera-lifecycle's getInstance transform (CameraX is not served here): keeps the CameraX on the provider and returns the provider. */
class e_2(val kind: Int, val context: Context) : androidx.arch.core.util.Function<Any?, Any?> {
    override fun apply(input: Any?): Any? = camera.CameraCallbackHandler(kind, context).initWithContext(input)
}
