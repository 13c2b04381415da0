package S

import androidx.compose.runtime.State

/** animation-core's InfiniteTransition.TransitionAnimationState; H is its value state. */
class F_2(@JvmField val H: State<Float>)
