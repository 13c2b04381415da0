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

/** ui's node helpers (DelegatableNode.kt, LayoutNode.kt) under their minified names. */
object f {
    /** the private MutableVector.pop of the node walks: the last node, or null when none is left */
    fun f(stack: MutableVector<Modifier.Node?>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

    /** LayoutNode.requireOwner */
    internal fun A(node: LayoutNode): Owner = node.requireOwner()

    /** currentValueOf */
    fun <T> p(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
}
