package cameraimpl

/** Stand-in for CameraX's impl.MutableOptionsBundle: put and m are insertOption (CameraX is not served here). */
class MutableOptions private constructor() {
    val options = LinkedHashMap<Any?, Any?>()

    fun put(key: Any?, value: Any?) { options[key] = value }
    fun m(key: Any?, value: Any?) = put(key, value)

    companion object {
        fun create() = MutableOptions()
    }
}
