@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package Q0

import androidx.compose.ui.node.ComposeUiNode

/**
 * ui's ComposeUiNode.Companion: the node constructor and the setters the inline Layout applies
 * (ComposeUiNode is internal to ui, so they are typed as plain functions).
 */
object i {
    val b: () -> Any = ComposeUiNode.Constructor
    val d: Any = ComposeUiNode.SetResolvedCompositionLocals
    val e: Any = ComposeUiNode.SetMeasurePolicy
    val f: Any = ComposeUiNode.SetCompositeKeyHash
}
