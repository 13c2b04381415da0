package d0

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * Stand-in for foundation's internal TextFieldScrollerPosition, with its state fields under the
 * names R8 gave them: a offset, b maximum (read through h()), e orientation.
 */
class o0_2(initialOrientation: Orientation, initial: Float = 0f) {
    val a = FloatState(initial)
    val b = FloatState(0f)
    val e: MutableState<Orientation> = mutableStateOf(initialOrientation)

    /** The runtime's snapshot float state, read through h() (floatValue). */
    class FloatState(initial: Float) {
        val state = mutableFloatStateOf(initial)
        fun h(): Float = state.floatValue
    }
}
