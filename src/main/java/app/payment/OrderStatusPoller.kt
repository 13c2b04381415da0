/*
 * Makes one status request for orderNo through the view model's repository. A paid, completed or
 * generating status moves uiState to Paid, and a failed one moves it to Error; each of these
 * cancels pollJob, while any other status leaves the state alone.
 */
package app.payment

import app.tagged.eTag

/**
 * 查询一次订单状态，并据此更新支付界面状态。
 */
class OrderStatusPoller(
    private val viewModel: OrderViewModel,
    private val orderNo: String,
) {
    suspend fun run() {
        try {
            val resp = viewModel.orderRepository.fetchOrderStatus(orderNo)
            when (resp.status) {
                "paid", "completed", "generating" -> {
                    viewModel.pollJob?.cancel()
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        phase = OrderStatus.Paid,
                    )
                }
                "failed" -> {
                    viewModel.pollJob?.cancel()
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        phase = OrderStatus.Error,
                        error = resp.failReason ?: "支付失败",
                    )
                }
            }
        } catch (e: Exception) {
            // A failed fetch is only logged and leaves uiState unchanged.
            eTag<OrderStatusPoller>("Poll error: ${e.message}")
        }
    }
}
