@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package S

/** animation-core's Transition. */
typealias g0_2 = androidx.compose.animation.core.Transition<*>

/** isSeeking. */
fun g0_2.d(): Boolean = isSeeking

/** onFrame(frameTimeNanos, durationScale). */
fun g0_2.e(durationScale: Float, frameTimeNanos: Long) = onFrame(frameTimeNanos, durationScale)
