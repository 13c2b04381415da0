/*
 * Renders the decoration step: a title, the live preview, a sticker row, a frame row, and back and
 * confirm buttons. It reads StickerViewModel's uiState as lifecycle-aware state and sends taps
 * back through toggleSticker and selectFrame. The state change that follows recomposes the preview
 * with the new choices. The photo comes from OrderHolder.capturedPhoto, not from the view model.
 */
package app.ui.sticker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.appDimens
import app.ui2.AppTheme
import app.widgets.PrimaryButton
import app.widgets.SecondaryButton
import app.widgets.SectionTitle

@Composable
fun stickerScreen(
    onConfirm: () -> Unit,
    onBack: () -> Unit,
    viewModel: StickerViewModel = viewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // Read outside AppTheme, so the loading spinner takes the caller's content colour rather than
    // any colour AppTheme provides.
    val color = LocalContentColor.current
    AppTheme(false, false) {
        val dimens = appDimens()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(dimens.screenPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "加点装饰？",
                color = MaterialTheme.colorScheme.onBackground,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.headlineMedium
            )
            Spacer(modifier = Modifier.height(dimens.sectionSpacing))
            val current = state.value
            // If no frame matches the selected id (including a null id), frame is null,
            // firstNonBlank returns null, and no overlay is drawn.
            val frame = current.frames.firstOrNull { it.id == current.selectedFrameId }
            // Sticker URLs follow the order of the stickers list, not the order of taps. Selected
            // stickers with a null url are dropped, which shifts later ones to earlier anchors.
            // For example, if A (no url) and B are selected, B takes index 0, the centre. The
            // weight lets the preview fill whatever height the fixed rows leave.
            FramePreviewContent(
                bitmap = app.navigation.OrderHolder.capturedPhoto,
                frameUrl = firstNonBlank(frame?.borderImg, frame?.coverImg),
                stickerUrls = current.stickers
                    .filter { it.id in current.selectedStickerIds }
                    .mapNotNull { it.url },
                modifier = Modifier.fillMaxWidth().weight(1f)
            )
            // While loading, a spinner box 80*scale dp tall replaces both pickers.
            if (current.isLoading) {
                Box(
                    modifier = Modifier.fillMaxWidth().height((80 * dimens.scale).dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = color)
                }
            } else {
                // The sticker section is left out when the list is empty. The frame section below
                // is always shown, even with no frames.
                if (current.stickers.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(12.dp))
                    SectionTitle("贴纸", Modifier.fillMaxWidth())
                    Spacer(modifier = Modifier.height(10.dp))
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // state.value here is the same snapshot as current for this composition.
                        items(state.value.stickers) { sticker ->
                            thumbnail(sticker.url, sticker.id in state.value.selectedStickerIds) {
                                viewModel.toggleSticker(sticker.id)
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))
                SectionTitle("边框", Modifier.fillMaxWidth())
                Spacer(modifier = Modifier.height(10.dp))
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    items(state.value.frames) { item ->
                        itemCard(item.coverImg, item.name.orEmpty(), item.id == state.value.selectedFrameId) {
                            viewModel.selectFrame(item.id)
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(dimens.sectionSpacing))
            Row(
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SecondaryButton("返回", onBack)
                // onConfirm receives no arguments, so the chosen frame and stickers stay in the
                // view model's state.
                PrimaryButton("确认生成", onConfirm, Modifier.height(dimens.buttonHeight))
            }
        }
    }
}
