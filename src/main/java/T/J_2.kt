package T

/** A node that reads composition locals: ui's CompositionLocalConsumerModifierNode. */
typealias J_2 = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
