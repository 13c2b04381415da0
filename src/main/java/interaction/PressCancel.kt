package interaction

import androidx.compose.foundation.interaction.PressInteraction

typealias PressCancel = PressInteraction.Cancel

val PressInteraction.Cancel.origin: PressInteraction.Press get() = press
