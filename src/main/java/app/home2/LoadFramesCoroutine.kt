/*
 * Loads the frame list into state. If the order has no frame yet, it selects the matched frame and
 * records it on the order.
 */
package app.home2

import app.navigation.OrderHolder

suspend fun EditViewModel.loadFrames() {
    val resp = frameRepository.fetchFrames(1, 60)
    // A null response or list leaves frames unchanged and skips auto-selection.
    val list = resp?.list ?: return
    _uiState.value = _uiState.value.copy(frames = list)
    if (OrderHolder.frameId != null) return
    val matched = frameRepository.matchFrame(modelId = null)
    val matchedId = matched?.frameId ?: return
    selectFrame(matchedId.toInt(), updateOrder = true)
}
