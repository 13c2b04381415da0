package d0

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue

/**
 * Stand-in for the anonymous ScrollableState in foundation's internal textFieldScrollable: the
 * remembered scrollable state, able to scroll forward while the offset is under the maximum and
 * back while it is above 0.
 */
class m0_2(private val state: ScrollableState, private val position: o0_2) : ScrollableState by state {
    override val canScrollForward: Boolean by derivedStateOf { position.a.h() < position.b.h() }
    override val canScrollBackward: Boolean by derivedStateOf { position.a.h() > 0f }
}
