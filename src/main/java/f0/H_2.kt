package f0

import A0.c_2
import androidx.compose.runtime.MutableState

/**
 * Stands for foundation's TextFieldSelectionManager (internal), with the parts of the field it
 * reads for the magnifier: the drag position [i], the field state [d], the dragging handle [o],
 * the value [k] (its packed selection in [Value.b]) and the offset mapping [b].
 */
class H_2(
    @JvmField val d: State?,
    @JvmField val o: MutableState<d0.E_2?>,
    @JvmField val b: Mapping,
    private val value: Value,
    private val dragPosition: c_2?,
) {
    fun i(): c_2? = dragPosition
    fun k(): Value = value

    class Value(@JvmField val b: Long)

    fun interface Mapping {
        fun c(offset: Int): Int
    }

    /** the field state: [a] its text delegate (whose [Text.a] is the text), [d] its layout result */
    class State(@JvmField val a: Delegate?, private val layoutResult: LayoutResult?) {
        fun d(): LayoutResult? = layoutResult
    }

    class Delegate(@JvmField val a: Text?)

    class Text(@JvmField val a: String)

    /** [d] maps a position into the text's coordinates; [a] is the text layout */
    class LayoutResult(@JvmField val a: Layout, private val translate: (Long) -> Long) {
        fun d(position: Long): Long = translate(position)
    }

    /** line of an offset, line left/right, line top/bottom */
    interface Layout {
        fun f(offset: Int): Int
        fun h(line: Int): Float
        fun i(line: Int): Float
        fun k(line: Int): Float
        fun d(line: Int): Float
    }
}
