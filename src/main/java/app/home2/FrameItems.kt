/*
 * Adds one lazy-list entry per frame in the current UI state, each rendered by FrameListItem with
 * the shared width, selection handler and state.
 */
package app.home2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

internal fun LazyListScope.frameItems(
    frameState: MutableState<EditUiState>,
    itemWidth: Dp,
    selectionState: FrameSelectionState,
) {
    items(frameState.value.frames) { item ->
        FrameListItem(item, itemWidth, selectionState, frameState)
    }
}
