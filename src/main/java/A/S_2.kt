package A

/**
 * ui's DepthSortedSet (internal there) merged with its InternalPointerEvent: [f] adds, [i] tells if
 * held, [H] the nodes; [C] the event's pointer changes. Nothing in the app runs through this copy.
 */
class S_2(val kind: Int) {
    val H = Q0.n0_2()
    var C: Any? = null

    fun f(node: Any?) {
        H.add(node)
    }

    fun i(node: Any?): Boolean = H.contains(node)
}
