package capturing

/** Stand-in for CameraX's value sink an Observer relays to (LiveData setValue) (CameraX is not served here). */
fun interface ValueRelay {
    fun accept(value: Any?)
}
