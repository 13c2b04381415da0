package K

/** Stand-in for camera-core's merged use-case builders (CameraX is not served here): kind 5 Preview.Builder, kind 4 ImageCapture.Builder; [b] is the mutable config. */
class c_2(val kind: Int) {
    val b: cameraimpl.MutableOptions = cameraimpl.MutableOptions.create()

    /** ImageCapture.Builder.build() */
    fun b(): y.w = y.w(b)
}
