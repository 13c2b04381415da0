package interaction

typealias HoverEnter = androidx.compose.foundation.interaction.HoverInteraction.Enter
