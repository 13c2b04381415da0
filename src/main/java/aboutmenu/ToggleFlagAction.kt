/*
 * Toggles a Boolean state around a callback and runs the callback in both branches.
 */
package aboutmenu

import androidx.compose.runtime.MutableState

private class ToggleFlagAction(
    private val state: MutableState<Boolean>,
    private val flagInvert: Boolean,
    private val contentGen: () -> Any?
) {
    /**
     * When flagInvert is false, contentGen must return a Boolean or the cast throws. The state is
     * set to true only when that result is false.
     */
    operator fun invoke() {
        if (flagInvert) {
            state.value = false
            contentGen()
        } else if (!(contentGen() as Boolean)) {
            state.value = true
        }
    }
}
