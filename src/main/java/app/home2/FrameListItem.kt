/*
 * Renders one frame choice as a clickable square card showing the frame's image, with a label
 * beneath it for paid frames. A click hands the item to the selection state. The card draws a
 * primary-coloured border only while the frame state's selectedFrameId equals this item's id, so
 * the highlight follows whatever selection the frame state holds when it recomposes.
 */
package app.home2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.oblevo.kiosk.data.model.FrameItem

@Composable
internal fun FrameListItem(
    item: FrameItem,
    itemWidth: Dp,
    selectionState: FrameSelectionState,
    frameState: MutableState<EditUiState>,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Card(
            modifier = Modifier.size(itemWidth).clickable { selectionState.selectFrame(item) },
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            // The selected frame is highlighted with a border.
            border = if (frameState.value.selectedFrameId == item.id) {
                BorderStroke(3.dp, MaterialTheme.colorScheme.primary)
            } else {
                null
            },
        ) {
            FrameCardContent(item)
        }
        // A null isPay counts as 0, so only an explicit 1 shows the paid label; any other value,
        // such as 2, shows nothing.
        if ((item.isPay ?: 0) == 1) {
            Text(
                "付费",
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
