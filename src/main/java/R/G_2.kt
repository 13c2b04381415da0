package R

/** animation's EnterTransition. */
typealias G_2 = androidx.compose.animation.EnterTransition
