/*
 * Fetches a border preview for the photo and frame without composing and stores its borderUrl. It
 * writes the frame to OrderHolder only when updateOrder is set.
 */
package app.home2

import com.oblevo.kiosk.data.model.UpdateFrameReq
import app.navigation.OrderHolder

suspend fun EditViewModel.updateBorder(imgKey: String, frameId: Int, updateOrder: Boolean) {
    // compose = 0 here, unlike submitFrame; a null response keeps the previous borderUrl.
    val resp = orderRepository.updateFrame(
        UpdateFrameReq(
            orderSn = OrderHolder.orderNo,
            photoSn = imgKey,
            frameId = frameId,
            compose = 0
        )
    ) ?: return
    _uiState.value = _uiState.value.copy(borderUrl = resp.borderUrl)
    // loadFrames passes true, so an auto-matched frame becomes the order's frame.
    if (updateOrder) {
        OrderHolder.frameId = frameId
    }
}
