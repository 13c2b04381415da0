@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q0

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.NodeCoordinator

/** ui's LayoutNodeLayoutDelegate (internal to ui). */
internal typealias L_2 = LayoutNodeLayoutDelegate

/** outerCoordinator */
internal fun L_2.a(): NodeCoordinator = outerCoordinator

/** its layout node */
internal val L_2.a: LayoutNode get() = layoutNode
