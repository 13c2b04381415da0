package interaction

typealias FocusGained = androidx.compose.foundation.interaction.FocusInteraction.Focus
