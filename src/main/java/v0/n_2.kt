@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v0

import androidx.compose.ui.Modifier

/** ui's Modifier.Node; its kind sets and chain links are internal to ui. */
typealias n_2 = Modifier.Node

/** kindSet */
val n_2.C_3: Int get() = kindSet

/** aggregateChildKindSet */
val n_2.H: Int get() = aggregateChildKindSet

/** parent */
val n_2.L: n_2? get() = parent

/** child */
val n_2.M: n_2? get() = child
