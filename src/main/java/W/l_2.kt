package W

/** foundation's MutableInteractionSource. */
typealias l_2 = androidx.compose.foundation.interaction.MutableInteractionSource
