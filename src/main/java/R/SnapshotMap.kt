package R

import androidx.compose.runtime.State

/** compose-animation's AnimatedContent target-size map (internal there): the measured size per state. */
class SnapshotMap(val states: MutableMap<Any?, State<*>> = mutableMapOf())
