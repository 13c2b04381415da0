package app.order.ui

import com.oblevo.kiosk.data.model.OrderViewResp

/** 查看订单UI状态 */
data class ViewUiState(
    val input: String,
    val loading: Boolean,
    val data: OrderViewResp?,
    val error: String?
)
