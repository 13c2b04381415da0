package androidx.compose.ui.node

/**
 * ui's LayoutNode as the R8-merged OnPositionedDispatcher walk reads it (internal there): [j0_3] the
 * layout state, [r0] deactivated, C() placed, [i0] the node chain, [q0] needs dispatch, t() the
 * children. Nothing in the app runs through this copy.
 */
class a_2 {
    val j0_3 = LayoutState()
    var r0 = false
    var q0 = false
    val i0 = Chain()
    private val children: l0.f<Any?> = l0.f(arrayOfNulls<Any?>(16))

    fun C(): Boolean = false
    fun t(): l0.f<Any?> = children

    /** [c] the state (5 idle), [d] measure pending, [e] layout pending. */
    class LayoutState(var c: Int = 5, var d: Boolean = false, var e: Boolean = false)

    /** [e] the head node. */
    class Chain(var e: androidx.compose.ui.Modifier.Node? = null)
}
