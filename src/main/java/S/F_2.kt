package S

import androidx.compose.runtime.State

/** animation-core's InfiniteTransition.TransitionAnimationState (a State of its value); H is its value state. */
class F_2(@JvmField val H: State<Float>) : State<Float> by H
