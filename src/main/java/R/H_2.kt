package R

/** animation's ExitTransition. */
typealias H_2 = androidx.compose.animation.ExitTransition
