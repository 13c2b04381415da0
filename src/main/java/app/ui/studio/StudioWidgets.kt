package app.ui.studio

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.theme.SurfaceLevel
import app.ui2.WindowSizes
import app.widgets.PrimaryButton
import app.widgets.SecondaryButton
import components.Widgets
import composition.ComposableLambdas
import j0.invokeComposable

/** The kiosk's buttons and card (app.widgets, components.Widgets) under the names the payment screen uses. */
@Composable
fun StudioButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) = PrimaryButton(text, onClick, modifier)

@Composable
fun StudioOutlinedButton(text: String, onClick: () -> Any?, modifier: Modifier = Modifier) = SecondaryButton(text, onClick, modifier)

@Composable
fun StudioSurface(modifier: Modifier = Modifier, level: SurfaceLevel = SurfaceLevel.Raised, content: @Composable () -> Unit) {
    // the card's slot is invoked as (ColumnScope, Composer, Int): a plain function that runs [content] with the given composer
    val body = { _: ColumnScope, composer: Composer, _: Int -> composer.invokeComposable(content) }
    Widgets.card(modifier, RoundedCornerShape(WindowSizes.current().cornerRadius), level, null,
        ComposableLambdas.tracked(currentComposer, 1513180542, body), currentComposer, 0, 8)
}
