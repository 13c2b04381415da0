/*
 * Bridges a call carrying a composer and a default bitmask to material3's Icon, taking the
 * modifier and tint only where their bits are clear.
 */
package h0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import j0.invokeComposable

/** material3's IconKt: a = Icon(painter, contentDescription, modifier, tint); bit i of [default] set = parameter i defaulted. */
object p0_2 {
    fun a(painter: Any, contentDescription: String?, modifier: Any?, tint: Any?, composer: Composer, changed: Int, default: Int) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        composer.invokeComposable {
            // The painter cast throws if it is not a Painter. A tint that is not a Color uses
            // LocalContentColor even when given, and a non-Modifier modifier becomes plain
            // Modifier.
            Icon(
                    painter = painter as Painter,
                    contentDescription = contentDescription,
                    modifier = if (given(2)) modifier as? Modifier ?: Modifier else Modifier,
                    tint = if (given(3) && tint is Color) tint else LocalContentColor.current
            )
        }
    }
}
