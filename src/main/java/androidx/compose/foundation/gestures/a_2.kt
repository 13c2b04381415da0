/*
 * Attaches scroll handling to a modifier by passing every argument to the foundation scrollable
 * modifier.
 */
package androidx.compose.foundation.gestures

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** foundation's ScrollableKt: b = Modifier.scrollable(state, orientation, overscroll, enabled, reverse, fling, source). */
object a_2 {
    /**
     * Nothing is changed or defaulted here. A null overscroll effect, fling behavior or
     * interaction source is handed on as null for scrollable itself to resolve, and
     * reverseDirection flips how drag deltas map onto the state.
     */
    fun b(modifier: Modifier, state: ScrollableState, orientation: Orientation, overscrollEffect: OverscrollEffect?,
          enabled: Boolean, reverseDirection: Boolean, flingBehavior: FlingBehavior?,
          interactionSource: MutableInteractionSource?): Modifier =
            modifier.scrollable(state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource)
}
