package interaction

typealias PressStart = androidx.compose.foundation.interaction.PressInteraction.Press
