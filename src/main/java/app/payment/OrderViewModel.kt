/*
 * Drives the kiosk's order and payment screen through one state flow, reading and writing the
 * shared OrderHolder. submitOrder first works out the electronic and print prices. If printing is
 * possible, costs more and no deliver type was given, it stops at the selector phase, and
 * selectDeliverType or retry then call it again with a type. Otherwise a coroutine uploads the
 * photo if needed, creates the order, copies the reply into OrderHolder and moves to Paid or
 * WaitingPay. For an order that needs payment, pollJob checks its status every 2 seconds until it
 * fails or is paid, and onCleared cancels that loop.
 */
package app.payment

import app.log.LoggerHolder
import app.navigation.OrderHolder
import app.pricing.computeDualPrice
import app.remote2.FileRepository
import app.remote2.OrderApi
import app.util.PriceFormatter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.oblevo.kiosk.data.model.CreateOrderReq
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 支付/下单流程 ViewModel
 */
@HiltViewModel
class OrderViewModel @Inject constructor(
    internal val orderRepository: OrderApi,
    private val fileRepository: FileRepository,
) : ViewModel() {
    /**
     * Holds the status-polling coroutine. Each submit that needs payment cancels the old one
     * before starting a new one, so only one loop runs at a time.
     */
    internal var pollJob: Job? = null

    // ── UI 状态定义 ──────────────────────────────────────────────────────

    // The screen's state is PaymentUiState (PaymentUiState.kt); until an order is submitted it is being set up.
    private val _uiState = MutableStateFlow(PaymentUiState(phase = OrderStatus.Confirmed))
    val stateView: StateFlow<PaymentUiState> = _uiState
    /**
     * Gives the mutable flow to code in the same module, while stateView is the read-only view for
     * the screen.
     */
    internal val uiState get() = _uiState

    // ── 下单流程 ───────────────────────────────────────────────

    /**
     * 提交订单。
     * pdfOrderCode 在下单请求中没有对应字段，不会提交
     */
    fun submitOrder(pdfOrderCode: String?, deliverType: Int? = null) {
        val dp = computeDualPrice(OrderHolder.deviceConfig, OrderHolder.selectedTemplate)
        // The buyer has to choose only when printing is possible and costs more than electronic
        // delivery.
        val requirePrintSelection = dp.canPrint && dp.isPrintPricier
        // The prices are written before the early return so the selector screen can show them.
        // deliverType shows 1 until a type is chosen.
        _uiState.value = _uiState.value.copy(
            canSelect = requirePrintSelection,
            electronic = dp.electronicPrice,
            print = dp.printPrice,
            canPrint = dp.canPrint,
            deliverType = deliverType ?: 1
        )

        // selectDeliverType always passes a type, so its call skips this and goes on to create the
        // order.
        if (requirePrintSelection && deliverType == null) {
            // 可纸质打印且价格更高时，先进入选择画面
            _uiState.value = _uiState.value.copy(phase = OrderStatus.Default)
            return
        }

        val orderType = deliverType ?: 1
        viewModelScope.launch {
            // Setting Confirmed here moves the screen out of an earlier Error phase on resubmit;
            // the old error text is not cleared.
            _uiState.value = _uiState.value.copy(phase = OrderStatus.Confirmed, deliverType = orderType)
            try {
                // 尚无图片 URL 时先上传图片
                if (OrderHolder.fileUrl.isNullOrBlank() && OrderHolder.capturedPhoto != null) {
                    OrderHolder.fileUrl = fileRepository.upload(OrderHolder.capturedPhoto!!)
                }

                val req = CreateOrderReq(
                    templateId = OrderHolder.selectedTemplate?.id.orEmpty(),
                    payChannel = OrderHolder.payType,
                    originImgKey = OrderHolder.fileUrl,
                    frameId = OrderHolder.frameId?.toString(),
                    stickerIds = OrderHolder.selectedStickerIds,
                    printCount = OrderHolder.copies,
                    deliverType = orderType,
                )
                // Any exception from the upload or the request ends up in the catch below, and
                // OrderHolder is not updated.
                val resp = orderRepository.createOrder(req)
                OrderHolder.orderType = orderType
                OrderHolder.orderNo = resp.orderNo
                OrderHolder.viewQrCode = resp.viewQrCode
                OrderHolder.payType = resp.payType
                // Only an explicit needPay == false counts as free. A null value is treated as
                // unpaid, which sets WaitingPay and starts polling. If orderNo is null, polling
                // uses an empty string. Polling errors are logged and the loop keeps going.
                _uiState.value = _uiState.value.copy(
                    phase = if (resp.needPay == false) OrderStatus.Paid else OrderStatus.WaitingPay,
                    amount = resp.totalAmount?.let { PriceFormatter.toAmount(it).toString() },
                    payQrContent = resp.payQrCode,
                    orderNo = resp.orderNo,
                    payType = resp.payType,
                    isFree = resp.needPay == false,
                )
                // 需支付时每 2 秒轮询订单状态
                if (resp.needPay != false) { val orderNo = resp.orderNo ?: ""; pollJob?.cancel(); pollJob = viewModelScope.launch { while (isActive) { delay(2000); try { val s = orderRepository.fetchOrderStatus(orderNo); if (s.status == "failed") { _uiState.value = _uiState.value.copy(phase = OrderStatus.Error, error = s.failReason ?: "支付失败"); pollJob?.cancel(); break }; if (s.status in listOf("completed", "paid", "generating")) { _uiState.value = _uiState.value.copy(phase = OrderStatus.Paid); pollJob?.cancel(); break } } catch (e: Exception) { LoggerHolder.logger.log() } } } }
            } catch (e: Exception) {
                // Every failure leaves the screen in Error, so retry can submit again.
                LoggerHolder.logger.log()
                _uiState.value = _uiState.value.copy(
                    phase = OrderStatus.Error,
                    error = e.message ?: "下单失败"
                )
            }
        }
    }

    /** The deliver type picked on the selector (1 electronic, 2 print): the order is created with it. */
    fun selectDeliverType(type: Int) = submitOrder(null, type)

    /** After an error, the order is submitted again with the deliver type it had. */
    fun retry() = submitOrder(null, _uiState.value.deliverType.takeIf { _uiState.value.canSelect })

    // ── 生命周期 ──────────────────────────────────────────────────────

    override fun onCleared() {
        // Stops the polling so no status request runs after the ViewModel is cleared.
        pollJob?.cancel()
    }
}

/**
 * 打印订单处理状态
 */
enum class OrderStatus {
    /**
     * This is the starting phase, and it is set again at the start of every order coroutine.
     */
    Confirmed,   // 创建订单中
    WaitingPay,  // 等待扫码支付
    Paid,        // 已支付
    Default,     // 打印方式选择
    Error,       // 失败
}
