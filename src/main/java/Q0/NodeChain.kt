@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain

/** ui's LayoutNode.nodes, the node chain of its modifiers (internal to ui). */
internal val LayoutNode.i0: NodeChain get() = nodes

/** NodeChain.head */
internal val NodeChain.e: Modifier.Node get() = head

/** NodeChain.tail */
internal val NodeChain.d: Modifier.Node get() = tail
