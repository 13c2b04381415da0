package S

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import j0.invokeComposable

/** animation-core's AnimationSpecKt and InfiniteTransitionKt statics, in compiled form ($default masks). */
object e_2 {
    /** tween(durationMillis, delayMillis, easing); mask bit 1 = delay, bit 2 = easing defaulted */
    fun o(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Float> = tween(
        durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing
    )

    /** infiniteRepeatable(animation, repeatMode); the mode comes as ordinal + 1 (1 Restart, 2 Reverse) */
    fun l(animation: DurationBasedAnimationSpec<Float>, repeatMode: Int, mask: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation, RepeatMode.entries[repeatMode - 1])

    /** rememberInfiniteTransition(label) */
    fun m(label: String, composer: Composer, changed: Int): InfiniteTransition =
        composer.invokeComposable { rememberInfiniteTransition(label) }

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label) */
    fun d(
        transition: InfiniteTransition,
        initialValue: Float,
        targetValue: Float,
        spec: InfiniteRepeatableSpec<Float>,
        label: String,
        composer: Composer,
        changed: Int,
        mask: Int
    ): F_2 = F_2(composer.invokeComposable { transition.animateFloat(initialValue, targetValue, spec, label) })

    /** spring(stiffness = stiffness); mask 5 = dampingRatio and visibilityThreshold defaulted */
    fun n(stiffness: Float, mask: Int, visibilityThreshold: Any?): SpringSpec<Float> =
        spring(Spring.DampingRatioNoBouncy, stiffness)
}
