package app.ui

import androidx.compose.runtime.MutableState

/** Sets a flag state. */
object ComposeStateHelpers {
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
