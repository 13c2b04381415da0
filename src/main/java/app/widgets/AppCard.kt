package app.widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.CardLevel
import components.Widgets

/** The kiosk's card (components.Widgets) at [level], as a readable composable. */
@Composable
fun AppCard(modifier: Modifier, level: CardLevel, content: @Composable ColumnScope.() -> Unit) =
    Widgets.card(modifier, RoundedCornerShape(16.dp), level, null, rememberComposableLambda(0x41ca7d, true, content), currentComposer, 0, 8)
