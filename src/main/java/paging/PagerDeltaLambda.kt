package paging

import d0.o0_2

/**
 * foundation's scroll-delta step of textFieldScrollable: moves the position's offset by the delta,
 * kept within 0 and the maximum, and returns the part of the delta it used.
 */
class PagerDeltaLambda(private val kind: Int, private val position: o0_2) : (Float) -> Float {
    override fun invoke(delta: Float): Float {
        val offset = position.a.h()
        val maximum = position.b.h()
        val consumed = (offset + delta).coerceIn(0f, maximum) - offset
        position.a.state.floatValue = offset + consumed
        return consumed
    }
}
