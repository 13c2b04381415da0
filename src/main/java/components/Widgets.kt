/*
 * Wraps Material3 Card, Button and OutlinedButton with kiosk theming. Each method takes an
 * explicit composer and a defaults bit mask that decides which arguments are honoured. Every
 * public method runs its body through ComposableLambdas.compose. Both buttons share ButtonLabel to
 * show an optional icon before the text.
 */
package components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui2.AppTheme
import composition.ComposableLambdas
import theme.SurfaceStyle

/** The kiosk's card and buttons in compiled form (composer, change flags, mask of defaulted parameters). */
object Widgets {
    /** A card in [style]; [color] (defaulted by mask bit 3) overrides the style's colour. */
    fun card(modifier: Modifier?, shape: Shape, style: SurfaceStyle, color: Color?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        ComposableLambdas.compose(composer) {
            // If bit 3 (value 8) is clear and color is non-null, color wins. Otherwise Sunken
            // picks imageBackground and every other style picks cardColor. For example, defaults =
            // 8 ignores a given color.
            val background = if (defaults and 8 == 0 && color != null) color
                else if (style == SurfaceStyle.Sunken) AppTheme.colors.imageBackground else AppTheme.colors.cardColor
            // content is invoked with the card's column scope, the current composer and changed
            // flags 0.
            Card(modifier ?: Modifier, shape, CardDefaults.cardColors(containerColor = background)) { content(this, currentComposer, 0) }
        }

    fun primaryButton(text: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, icon: Int?, composer: Composer, changed: Int, defaults: Int) =
        ComposableLambdas.compose(composer) {
            // Bit 2 (value 4) set replaces the modifier with a plain one. Bit 3 (value 8) set
            // forces the button enabled. For example, defaults = 12 gives an enabled button with
            // no custom modifier.
            Button(onClick, if (defaults and 4 != 0) Modifier else modifier ?: Modifier, defaults and 8 != 0 || enabled) {
                // Bit 4 (value 16) set hides the icon even when icon is non-null.
                ButtonLabel(text, if (defaults and 16 != 0) null else icon)
            }
        }

    fun secondaryButton(text: String, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, icon: Int?, composer: Composer, changed: Int, defaults: Int) =
        ComposableLambdas.compose(composer) {
            // The wrapper drops onClick's result so it fits OutlinedButton's Unit callback. The
            // mask bits mean the same as in primaryButton.
            OutlinedButton({ onClick() }, if (defaults and 4 != 0) Modifier else modifier ?: Modifier, defaults and 8 != 0 || enabled) {
                ButtonLabel(text, if (defaults and 16 != 0) null else icon)
            }
        }

    @Composable
    private fun ButtonLabel(text: String, icon: Int?) {
        // icon is a drawable resource id, drawn at 20 dp with no content description. With null,
        // only the text shows.
        if (icon != null) Icon(painterResource(icon), null, Modifier.size(20.dp))
        Text(text)
    }
}
