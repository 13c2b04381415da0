/*
 * Keeps the frame-editing screen state in a StateFlow seeded from the shared OrderHolder. On
 * creation it copies the order's final image key and frame id, then loads frames in the
 * background. Selecting a frame updates state at once and then asks updateBorder for a border
 * preview. Extension functions in this package read and write _uiState directly.
 */
package app.home2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.OrderHolder
import app.remote2.FrameRepository
import app.remote2.OrderApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditViewModel @Inject constructor(
    val frameRepository: FrameRepository,
    val orderRepository: OrderApi
) : ViewModel() {

    val _uiState = MutableStateFlow(
        EditUiState(
            frames = emptyList(),
            baseImgKey = null,
            selectedFrameId = null,
            borderUrl = null,
            composing = false,
            done = false,
            error = null
        )
    )

    val uiState: StateFlow<EditUiState> = _uiState

    init {
        // This runs before loadFrames starts, and loadFrames checks the same OrderHolder.frameId
        // to decide whether to auto-select a frame.
        _uiState.value = _uiState.value.copy(
            baseImgKey = OrderHolder.finalImgKey,
            selectedFrameId = OrderHolder.frameId
        )
        viewModelScope.launch {
            loadFrames()
        }
    }

    fun selectFrame(frameId: Int, updateOrder: Boolean) {
        // Zero or negative ids are ignored and leave state unchanged.
        if (frameId <= 0) return
        _uiState.value = _uiState.value.copy(selectedFrameId = frameId)
        // Without an imgKey on the order, the selection stays local and no border request is made.
        val imgKey = OrderHolder.imgKey ?: return
        viewModelScope.launch {
            updateBorder(imgKey, frameId, updateOrder)
        }
    }
}
