package cameraimpl

/** Stand-in for CameraX's impl.CaptureConfig.Builder (CameraX is not served here). */
class CaptureConfigBuilder {
    var template = -1
    var useRepeating = false
    private val options = ArrayList<options.CaptureOptions>()
    private val callbacks = ArrayList<capturing.CompleterCallback>()

    fun addOptions(o: options.CaptureOptions) { options.add(o) }
    fun addCallback(c: capturing.CompleterCallback) { callbacks.add(c) }
    /**
     * Gives a plain list of the fields, not CameraX's CaptureConfig.
     */
    fun build(): Any = listOf(template, useRepeating, options.toList(), callbacks.toList())
}
