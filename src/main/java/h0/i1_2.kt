/*
 * Bridges a call carrying a composer and a default bitmask into material3's indeterminate
 * CircularProgressIndicator. Each parameter whose bit is clear is converted from its raw form, and
 * each whose bit is set takes the ProgressIndicatorDefaults value. Colours arrive as packed Longs
 * and the stroke cap as an index.
 */
package h0

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import j0.invokeComposable

/**
 * material3's ProgressIndicatorKt: a = the indeterminate CircularProgressIndicator(modifier, color (packed),
 * strokeWidth (dp), trackColor (packed), strokeCap); bit i of [default] set = parameter i defaulted.
 */
object i1_2 {
    fun a(modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) {
        // For example, default = 6 (bits 1 and 2 set) defaults color and strokeWidth but keeps the
        // modifier, trackColor and strokeCap.
        fun given(bit: Int) = default and (1 shl bit) == 0
        composer.invokeComposable {
            // strokeCap indexes 0 Butt, 1 Round, 2 Square, and any other index throws.
            CircularProgressIndicator(
                modifier = if (given(0)) modifier as? Modifier ?: Modifier else Modifier,
                color = if (given(1)) Color(color.toULong()) else ProgressIndicatorDefaults.circularColor,
                strokeWidth = if (given(2)) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
                trackColor = if (given(3)) Color(trackColor.toULong()) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
                strokeCap = if (given(4)) listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap] else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
            )
        }
    }
}
