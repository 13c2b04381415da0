package app.payment

/**
 * 支付界面状态数据类。
 */
data class PaymentUiState(
    val phase: OrderStatus = OrderStatus.Default,
    val amount: String? = "",
    val payQrContent: String? = "",
    val orderNo: String? = "",
    val payType: String? = "wechat",
    val error: String? = "",
    val sandbox: Boolean = false,
    val isFree: Boolean = false,
    val canSelect: Boolean = false,
    val electronic: Double = 0.0,
    val print: Double = 0.0,
    val canPrint: Boolean = false,
    val deliverType: Int = 0,
)
