/*
 * Gives the AnimatedContentScope type a short alias for callers.
 */
package R

typealias j_2 = androidx.compose.animation.AnimatedContentScope
