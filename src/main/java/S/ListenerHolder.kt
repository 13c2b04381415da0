package S

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** animation-core's InfiniteTransition: its animations and the flag that restarts them. */
class ListenerHolder(val registry: MutableList<Observer> = mutableListOf(), val flag: MutableState<Boolean> = mutableStateOf(false))
