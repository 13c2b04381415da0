@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode

/** ui's DelegatingNode. */
typealias m_2 = DelegatingNode

/** its first delegate (internal to ui) */
val m_2.a0: Modifier.Node? get() = delegate
