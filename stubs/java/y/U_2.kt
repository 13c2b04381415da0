package y

/** Stand-in for camera-core's UseCase (CameraX is not served here): [lensFacing] is the lens it is bound to, null when unbound. */
abstract class U_2 {
    var lensFacing: Int? = null
        internal set

    internal open fun bound(lens: Int?) {
        lensFacing = lens
    }
}
