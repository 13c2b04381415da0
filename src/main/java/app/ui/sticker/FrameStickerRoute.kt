package app.ui.sticker

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

object FrameStickerUi {
    /** The sticker anchors of the preview (FrameStickerUi.kt), as the frame editor reads them. */
    val anchorPoints: List<Pair<Float, Float>> get() = app.ui.sticker.anchorPoints

    /** The "frame" route: the decoration picker (StickerFrameContent.kt) with its view model from Hilt. */
    @Composable
    fun stickerScreen(onConfirm: () -> Any, onBack: () -> Any, viewModel: StickerViewModel?) =
        app.ui.sticker.stickerScreen({ onConfirm() }, { onBack() }, viewModel ?: hiltViewModel())
}
