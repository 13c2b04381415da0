/*
 * Fetches one order's view and stores either it or an error in the view model's state.
 */
package app.order.ui

internal suspend fun OrderFetcher(viewModel: OrderViewModel, orderNo: String) {
    val vo = viewModel.orderRepository.getOrderView(orderNo)
    // A null response and a response without finalImg both end as the not-found error.
    if (vo?.finalImg != null) {
        viewModel.mutableState.value =
            viewModel.mutableState.value.copy(loading = false, data = vo)
    } else {
        viewModel.mutableState.value =
            viewModel.mutableState.value.copy(loading = false, error = "未找到该订单的电子版")
    }
}
