/*
 * Builds a Row's measure policy from an arrangement and vertical alignment, reaching
 * rowMeasurePolicy through the file's suppressed visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package X

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import j0.invokeComposable

/** foundation-layout's RowKt: a = rowMeasurePolicy(arrangement, alignment). */
object X_2 {
    /**
     * rowMeasurePolicy is composable, so it must run within the given composer.
     */
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
            composer.invokeComposable { rowMeasurePolicy(arrangement, alignment) }
}
