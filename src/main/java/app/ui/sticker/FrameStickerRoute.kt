package app.ui.sticker

import androidx.compose.runtime.Composable
import app.navigation.RoutePlaceholder

object FrameStickerUi {
    /** The "frame" route; its screen (StickerFrameContent.kt) comes with its own issue. */
    @Composable
    fun stickerScreen(onConfirm: () -> Any, onBack: () -> Any, viewModel: Any?) = RoutePlaceholder("frame")
}
