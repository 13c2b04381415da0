@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LayoutCoordinates

/** ui's node helpers (DelegatableNode.kt, LayoutNode.kt) under their minified names. */
object f {
    /** the private MutableVector.pop of the node walks: the last node, or null when none is left */
    fun f(stack: MutableVector<Modifier.Node?>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

    /** LayoutNode.requireOwner */
    internal fun A(node: LayoutNode): Owner = node.requireOwner()

    /** currentValueOf */
    fun <T> p(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)

    /** requireCoordinator(kind) of a node: the coordinates its layout node placed it at */
    fun x(node: Modifier.Node, kind: Int): LayoutCoordinates = node.coordinator!!

    /** calculateAlignmentAndPlaceChildAsNeeded: the line's position in the delegate's measure result, else Unspecified */
    fun c(delegate: O_2, alignmentLine: AlignmentLine): Int =
        delegate.measureResult?.alignmentLines?.get(alignmentLine) ?: AlignmentLine.Unspecified
}
