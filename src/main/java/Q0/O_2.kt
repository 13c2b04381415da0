@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

/**
 * Stands for ui's LookaheadDelegate (internal there) of a coordinator: b measures, D/M/O/d give the
 * intrinsic sizes, j0 an alignment line's position; h0 takes the measurement constraints, y0 the
 * measure result; Z holds the alignment lines found.
 */
@Suppress("UNUSED_PARAMETER")
abstract class O_2(coordinator: A_2) : Placeable() {
    val Z = HashMap<AlignmentLine, Int>()
    var measureResult: MeasureResult? = null

    abstract fun b(constraints: Long): Placeable
    abstract fun D(size: Int): Int
    abstract fun M(size: Int): Int
    abstract fun O(size: Int): Int
    abstract fun d(size: Int): Int
    abstract fun j0(alignmentLine: AlignmentLine): Int

    fun h0(constraints: Long) {
        measurementConstraints = Constraints(constraints)
    }

    override fun get(alignmentLine: AlignmentLine): Int = j0(alignmentLine)

    override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {}

    companion object {
        fun y0(delegate: O_2, result: MeasureResult) {
            delegate.measureResult = result
        }
    }
}
