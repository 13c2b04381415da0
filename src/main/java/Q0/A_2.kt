package Q0

import androidx.compose.ui.layout.MeasureResult

/**
 * Stands for ui's LayoutModifierNodeCoordinator (internal there): s0 its layout modifier node, V the
 * coordinator it wraps, I0() that one's lookahead delegate.
 */
abstract class A_2 {
    abstract val s0: Node
    abstract val V: A_2?
    abstract fun I0(): O_2?

    /** ui's LayoutModifierNode in compiled form, the scope first: g measures, d/i/c/f give the intrinsic sizes. */
    interface Node {
        fun g(scope: O_2, measurable: O_2, constraints: Long): MeasureResult
        fun d(scope: O_2, measurable: O_2, size: Int): Int
        fun i(scope: O_2, measurable: O_2, size: Int): Int
        fun c(scope: O_2, measurable: O_2, size: Int): Int
        fun f(scope: O_2, measurable: O_2, size: Int): Int
    }
}
