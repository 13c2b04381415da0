package R

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.scaleIn

/** animation's EnterTransitionImpl(data) (internal there): the scale-in the data holds. */
fun G_2(data: Q_2): EnterTransition =
    data.scale?.let { scaleIn(it.animationSpec, it.scale, it.transformOrigin) } ?: EnterTransition.None

/** EnterTransition.plus(other) */
fun G_2.a(other: G_2): G_2 = this + other
