/*
 * Builds the kiosk's small Material 3 controls from plain parameters, each run inside
 * ComposableLambdas.compose with the caller's composer. A null modifier becomes the empty
 * Modifier. Where a defaults mask is passed, the bit for the modifier's parameter index (1 shl
 * index) replaces any given modifier with the empty one. textButton does no work of its own and
 * hands every argument to Widgets.secondaryButton.
 */
package widgets

import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui2.AppTheme
import components.Widgets
import composition.ComposableLambdas

/**
 * The kiosk's small controls in compiled form (composer, change flags, then the mask of defaulted
 * parameters where there is one).
 */
object CommonWidgets {
    /** An icon button; a tint of 0 keeps the content colour. */
    fun iconButton(iconRes: Int, description: String, onClick: () -> Any?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int) =
        ComposableLambdas.compose(composer) {
            // The caller's onClick returns Any?, so it is wrapped in a lambda to fit IconButton's
            // Unit-returning callback.
            IconButton(onClick = { onClick() }, modifier = modifier ?: Modifier) {
                // The icon is drawn at a fixed 28 dp. A non-zero tint is read as the packed value
                // a Compose Color keeps (its ULong value), not as an ARGB int.
                Icon(
                    painterResource(iconRes), description, Modifier.size(28.dp),
                    tint = if (tint == 0L) AppTheme.colors.textPrimary else Color(tint.toULong()),
                )
            }
        }

    /**
     * There is no defaults mask here, so a passed modifier is always used, and null falls back to
     * Modifier.
     */
    fun divider(modifier: Modifier?, composer: Composer, changed: Int) =
        ComposableLambdas.compose(composer) { HorizontalDivider(modifier ?: Modifier) }

    /**
     * The modifier is parameter 1, so its default bit is 2: defaults = 2 gives 2 and 2 = 2, and
     * the plain Modifier is used even if one was passed.
     */
    fun sectionTitle(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        ComposableLambdas.compose(composer) {
            Text(
                text, if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
                color = AppTheme.colors.textSecondary, style = MaterialTheme.typography.titleSmall,
            )
        }

    fun filterChip(
        label: String, selected: Boolean, modifier: Modifier?, enabled: Boolean, onClick: () -> Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = ComposableLambdas.compose(composer) {
        // The modifier is parameter 2, so its bit is 4: with defaults = 4 the modifier is ignored.
        // enabled has no bit checked and is always taken as given.
        FilterChip(
            selected = selected, onClick = { onClick() }, label = { Text(label) },
            modifier = if (defaults and 4 != 0) Modifier else modifier ?: Modifier, enabled = enabled,
        )
    }

    /** An outlined text button; [icon] is a drawable id, or null for none: components.Widgets' secondary button. */
    fun textButton(
        text: String, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, icon: Int?,
        composer: Composer, changed: Int, defaults: Int,
    ) = Widgets.secondaryButton(text, onClick, modifier, enabled, icon, composer, changed, defaults)
}
