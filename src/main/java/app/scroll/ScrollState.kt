package app.scroll

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.util.packFloats
import app.gesture3.Velocity

/**
 * Stands for foundation's ScrollingLogic (internal there): the scrollable state it drives along
 * [orientation], reversed or not, whether a nested fling runs, and its fling of a packed velocity.
 */
abstract class ScrollState(val scrollable: ScrollableState, val orientation: Orientation, val reverse: Boolean) {
    val isFlinging = mutableStateOf(false)

    /** a delta along the axis as a packed Offset */
    fun toOffset(delta: Float): Long = if (orientation == Orientation.Horizontal) packFloats(delta, 0f) else packFloats(0f, delta)

    /** flings with the packed velocity; the velocity left */
    abstract suspend fun performFling(available: Long): Velocity
}

/** ScrollableState.isScrollInProgress */
fun ScrollableState.isRunning(): Boolean = isScrollInProgress

/** ScrollableState.dispatchRawDelta */
fun ScrollableState.scrollBy(delta: Float): Float = dispatchRawDelta(delta)

/** The user-input scroll block: the scroll scope scrolls by the packed offset along the state's axis. */
fun userInputBlock(state: ScrollState, offset: Long, scope: ScrollScope) {
    val delta = if (state.orientation == Orientation.Horizontal) app.input2.packedX(offset) else app.input2.packedY(offset)
    scope.scrollBy(if (state.reverse) -delta else delta)
}
