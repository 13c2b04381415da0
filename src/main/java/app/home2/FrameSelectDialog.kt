/*
 * Lays out the frame-picking screen as one vertical column: a title, a horizontal row of frame
 * cards, then status lines and the action buttons. All status comes from the shared frameState.
 * While composing, a spinner shows and the submit button is replaced by a disabled one; an error
 * shows its message, and done shows a completion line. These flags are checked independently, so
 * more than one status line can appear at once.
 */
package app.home2

import app.widgets.PrimaryButton
import app.widgets.SecondaryButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun FrameSelectDialog(
    modifier: Modifier,
    frameState: MutableState<EditUiState>,
    itemWidth: Dp,
    selectionState: FrameSelectionState,
    onBackAction: () -> Unit,
    onSubmitAction: () -> Unit,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(
            "选择边框",
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.headlineSmall,
        )
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            frameItems(frameState, itemWidth, selectionState)
        }
        Spacer(Modifier.height(8.dp))
        if (frameState.value.composing) {
            CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
        }
        // Copied into a local so the null check smart-casts it for the Text call, since a read
        // through frameState.value cannot be smart-cast.
        val composeError = frameState.value.error
        if (composeError != null) {
            Text(
                composeError,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        if (frameState.value.done) {
            Text(
                "合成完成",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleMedium,
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            SecondaryButton("返回", onBackAction)
            if (frameState.value.composing) {
                PrimaryButton("合成中…", EmptyLambda.instance, enabled = false)
            } else {
                // Submission goes through the selection state's composeFrame, which receives
                // onSubmitAction rather than the dialog calling it directly.
                PrimaryButton("确认合成", { selectionState.composeFrame(onSubmitAction) })
            }
        }
    }
}
