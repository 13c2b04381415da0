package L0

/**
 * ui's HitPathTracker Node (internal there; a NodeParent too): [b] the modifier node, [c] its pointer ids, [h] whether
 * it is in the path; h(event, pass) and g(event) the main and final passes. Nothing in the app runs
 * through this copy.
 */
class g_2(val b: v0.n_2) : h_2(0) {
    val c = PointerIds()
    var h = false

    fun h(event: A.S_2, usePass: Boolean): Boolean = false
    fun g(event: A.S_2): Boolean = false

    /** The pointer ids: a adds one. */
    class PointerIds {
        val ids = ArrayList<Long>()
        fun a(id: Long) {
            ids.add(id)
        }
    }
}
