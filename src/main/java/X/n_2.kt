@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package X

import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import j0.invokeComposable

/** foundation-layout's BoxKt: c = rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
object n_2 {
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
            composer.invokeComposable { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
}
