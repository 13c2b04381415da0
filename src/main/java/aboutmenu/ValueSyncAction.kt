/*
 * Passes the state's current value to onValueChange, either as a String or as a Number converted
 * to Int; any other type makes the cast throw.
 */
package aboutmenu

import androidx.compose.runtime.MutableState

private class ValueSyncAction(
    private val state: MutableState<*>,
    private val asText: Boolean,
    private val onValueChange: (Any?) -> Unit
) {
    operator fun invoke() {
        if (asText) {
            onValueChange(state.value as String)
        } else {
            onValueChange((state.value as Number).toInt())
        }
    }
}
