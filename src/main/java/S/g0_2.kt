package S

/** animation-core's Transition. */
typealias g0_2 = androidx.compose.animation.core.Transition<*>
