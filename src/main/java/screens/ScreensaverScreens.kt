package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp
import app.home2.EditViewModel
import app.home2.FramePreviewContent
import app.home2.FrameSelectDialog
import app.home2.FrameSelectionState
import app.navigation.OrderHolder
import app.remote.ApiClient
import app.theme.FrameStyle
import app.ui2.AppTheme
import app.ui2.AppWindowSizes
import composables.ScreensaverComposables
import screensaver.CoverRotator
import screensaver.ScreensaverViewModel

object ScreensaverScreens {
    /** Covers on the wall at once; CoverRotator brings the others in, one slot every 6 s. */
    private const val WALL_SLOTS = 4

    /**
     * The "screensaver" route: the cover wall with the clock over it; a tap anywhere runs [onTap]
     * (home).
     */
    @Composable
    fun ScreensaverScreen(onTap: () -> Any, viewModel: ScreensaverViewModel?) {
        val vm = viewModel ?: hiltViewModel<ScreensaverViewModel>()
        val state = vm.uiState.collectAsState().value
        val visibleCovers = remember { mutableStateListOf<String>() }
        val nextIndex = remember { mutableIntStateOf(0) }
        val activeSlot = remember { mutableIntStateOf(0) }
        LaunchedEffect(state.covers) {
            visibleCovers.clear()
            visibleCovers.addAll(state.covers.take(WALL_SLOTS))
            nextIndex.intValue = visibleCovers.size - 1
            CoverRotator(state.covers, visibleCovers, nextIndex, activeSlot).run()
        }
        val sizes = AppWindowSizes.current
        Box(Modifier.fillMaxSize().background(AppTheme.colors.previewBackground).clickable { onTap() }) {
            CompositionLocalProvider(ScreensaverComposables.localCovers provides visibleCovers) {
                ScreensaverComposables.CoverGrid(sizes.spacing.value, sizes.cornerRadius.value, currentComposer, 0)
            }
            ScreensaverComposables.ClockOverlay(
                FontWeight.Light.weight,
                state.clock,
                96f * sizes.scale,
                Color.White.value.toLong(),
                Color.Black.copy(alpha = 0.6f).value.toLong(),
                currentComposer,
                0,
            )
        }
    }

    /**
     * The "edit" route: the frame editor over the order's picture. A card shows its border, confirm
     * composes the final image and stays to show it; "返回" runs [onBack]. Confirm starts a compose
     * on the view model, so it must not leave: [onDone], the route's other way back, is not needed.
     */
    @Composable
    fun DualBackScreen(onBack: () -> Any, onDone: () -> Any, viewModel: EditViewModel?) {
        val vm = viewModel ?: hiltViewModel<EditViewModel>()
        val frameState = remember { mutableStateOf(vm.uiState.value) }
        LaunchedEffect(vm) { vm.uiState.collect { frameState.value = it } }
        val selection = remember(vm) { FrameSelectionState(vm) }
        val sizes = AppWindowSizes.current
        Column(Modifier.fillMaxSize().background(AppTheme.colors.backgroundBrush).padding(sizes.screenPadding)) {
            FramePreviewContent(
                FrameStyle(),
                ApiClient.resolveUrl(frameState.value.baseImgKey ?: OrderHolder.imgKey),
                ApiClient.resolveUrl(frameState.value.borderUrl),
                Modifier.fillMaxWidth().weight(1f),
            )
            FrameSelectDialog(
                Modifier.padding(top = sizes.sectionSpacing), frameState, 120.dp * sizes.scale, selection,
                { onBack() }, {},
            )
        }
    }
}
