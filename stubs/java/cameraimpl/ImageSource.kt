package cameraimpl

/** Stand-in for CameraX's ImageReaderProxy (CameraX is not served here). */
interface ImageSource {
    fun acquireLatest(): Any?
}
