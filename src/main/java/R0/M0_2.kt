@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package R0

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsNode

/** Stands for ui's SemanticsNodeWithAdjustedBounds (internal to ui): [a] is the semantics node. */
class M0_2(@JvmField val a: SemanticsNode?)

/** SemanticsNode.layoutNode */
internal val SemanticsNode.c: LayoutNode get() = layoutNode
