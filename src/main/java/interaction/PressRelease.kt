package interaction

import androidx.compose.foundation.interaction.PressInteraction

typealias PressRelease = PressInteraction.Release

val PressInteraction.Release.origin: PressInteraction.Press get() = press
