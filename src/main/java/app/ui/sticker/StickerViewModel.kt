package app.ui.sticker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.camera.CameraActionLambda
import app.navigation.OrderHolder
import app.remote2.FrameRepository
import com.oblevo.kiosk.data.model.FrameItem
import com.oblevo.kiosk.data.model.StickerItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

data class StickerUiState(
    val frames: List<FrameItem> = emptyList(),
    val stickers: List<StickerItem> = emptyList(),
    val selectedFrameId: Int? = null,
    val selectedStickerIds: List<Int> = emptyList(),
    val isLoading: Boolean = true
)

/**
 * The decoration picker's frames and stickers; the chosen frame and stickers go to OrderHolder
 * for the order.
 */
@HiltViewModel
class StickerViewModel @Inject constructor(val frameRepository: FrameRepository) : ViewModel() {
    val uiState = MutableStateFlow(StickerUiState(selectedFrameId = OrderHolder.frameId))

    init {
        viewModelScope.launch {
            val frames = frameRepository.fetchFrames(1, 60)?.list.orEmpty()
            val stickers = frameRepository.fetchStickers(1, 60)?.list.orEmpty()
            uiState.value = uiState.value.copy(frames = frames, stickers = stickers, isLoading = false)
        }
    }

    /** Adds the sticker to the selection, or takes it out if it is in. */
    fun toggleSticker(id: Int?) {
        CameraActionLambda(this, 4, StickerItem(id = id))()
    }

    fun selectFrame(id: Int?) {
        uiState.value = uiState.value.copy(selectedFrameId = id)
        OrderHolder.frameId = id
    }
}
