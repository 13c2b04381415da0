package interaction

import androidx.compose.foundation.interaction.FocusInteraction

typealias FocusLost = FocusInteraction.Unfocus

val FocusInteraction.Unfocus.origin: FocusInteraction.Focus get() = focus
