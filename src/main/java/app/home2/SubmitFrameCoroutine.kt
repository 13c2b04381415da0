/*
 * Asks for a composed image (compose = 1) for the photo and frame. On success it stores the final
 * key and frame on OrderHolder and marks the state done; otherwise it records the server's error
 * or a default retry message.
 */
package app.home2

import com.oblevo.kiosk.data.model.UpdateFrameReq
import app.navigation.OrderHolder

suspend fun EditViewModel.submitFrame(imgKey: String, frameId: Int) {
    val resp = orderRepository.updateFrame(
        UpdateFrameReq(
            orderSn = OrderHolder.orderNo,
            photoSn = imgKey,
            frameId = frameId,
            compose = 1
        )
    )
    val finalKey = resp?.finalImgKey
    if (resp != null && finalKey != null) {
        OrderHolder.finalImgKey = finalKey
        OrderHolder.frameId = frameId
        _uiState.value = _uiState.value.copy(composing = false, done = true)
        return
    }
    val err = resp?.composeError ?: "合成失败，请重试"
    _uiState.value = _uiState.value.copy(composing = false, error = err)
}
