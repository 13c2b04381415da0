/*
 * Builds a Column's measure policy from a vertical arrangement and a horizontal alignment,
 * reaching columnMeasurePolicy despite its restricted visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package X

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import j0.invokeComposable

/** foundation-layout's ColumnKt: a = columnMeasurePolicy(arrangement, alignment). */
object r_2 {
    /**
     * Both arguments pass unchanged, so the children stack by the arrangement and line up across
     * by the alignment.
     */
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
            composer.invokeComposable { columnMeasurePolicy(arrangement, alignment) }
}
