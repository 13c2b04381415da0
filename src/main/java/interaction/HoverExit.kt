package interaction

import androidx.compose.foundation.interaction.HoverInteraction

typealias HoverExit = HoverInteraction.Exit

val HoverInteraction.Exit.origin: HoverInteraction.Enter get() = enter
