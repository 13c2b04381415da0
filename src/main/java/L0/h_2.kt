package L0

/**
 * ui's HitPathTracker root NodeParent (internal there): [a] the child nodes, a(...) builds the
 * cache, c(event) cleans up. Nothing in the app runs through this copy.
 */
open class h_2(val kind: Int) {
    val a: l0.f<Any?> = l0.f(arrayOfNulls<Any?>(16))

    fun a(changes: P.k_2, root: O0.r_2, event: A.S_2, usePass: Boolean): Boolean = a.size > 0

    fun c(event: A.S_2) {}
}
