package S

import androidx.compose.runtime.State

/** animation-core's AnimationScope: the current value and velocity. */
class StateEvent(val valueState: State<*>, val velocity: Any?)
