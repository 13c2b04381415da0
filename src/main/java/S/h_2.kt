package S

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import j0.invokeComposable

/** animation-core's AnimateAsStateKt, in the compiled form the code calls. */
object h_2 {
    /** animateFloatAsState(target, spec, label = label) */
    @Suppress("UNCHECKED_CAST")
    fun a(target: Float, spec: Any?, label: String, composer: Composer, changed: Int): State<Float> =
        composer.invokeComposable { animateFloatAsState(target, spec as AnimationSpec<Float>, label = label) }
}
