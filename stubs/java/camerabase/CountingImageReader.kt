package camerabase

/** Stand-in for CameraX's MetadataImageReader: its lock, the count of images not yet acquired, and imageIncoming (CameraX is not served here). */
abstract class CountingImageReader {
    val lock = Any()
    var count = 0
    abstract fun handleImages(source: cameraimpl.ImageSource)
}
