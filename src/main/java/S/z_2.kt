package S

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing

/** animation-core's EasingKt; c is the third declared easing (guess by declaration order). */
object z_2 {
    @JvmField
    val c: Easing = FastOutLinearInEasing
}
