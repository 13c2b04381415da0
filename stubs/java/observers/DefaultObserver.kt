package observers

/** Stand-in for CameraX's default observer singleton that CameraCallbackHandler's no-argument form relays to (CameraX is not served here). */
object DefaultObserver {
    val INSTANCE = capturing.ValueRelay { }
}
