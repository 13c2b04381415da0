package h0

/**
 * Stands for material3's AnchoredDraggableState (internal): [l] its drag scope, [d] its anchors,
 * [h] sets the drag target and [g] the current value.
 */
class C_2(
    @JvmField val l: Scope,
    private val anchors: Anchors,
    private val setTarget: (Any?) -> Unit,
    private val setCurrent: (Any?) -> Unit,
) {
    fun d(): Anchors = anchors
    fun h(value: Any?) = setTarget(value)
    fun g(value: Any?) = setCurrent(value)

    fun interface Scope {
        fun a(newOffset: Float, lastKnownVelocity: Float)
    }

    fun interface Anchors {
        fun c(value: Any?): Float
    }
}
