package O0

import androidx.compose.runtime.MutableState

/** compose-ui's SubcomposeLayout node state (internal there): [f] says whether the slot is active. */
class v_2(val f: MutableState<Boolean>)
