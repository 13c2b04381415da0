package Q0

import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration

/** ui's SemanticsModifierNode. */
typealias j0_2 = SemanticsModifierNode

/** shouldClearDescendantSemantics */
fun j0_2.W(): Boolean = shouldClearDescendantSemantics

/** shouldMergeDescendantSemantics */
fun j0_2.Z(): Boolean = shouldMergeDescendantSemantics

/** applySemantics */
fun j0_2.V(config: SemanticsConfiguration) = with(config) { applySemantics() }
