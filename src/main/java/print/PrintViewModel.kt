/*
 * Runs one print job for the current order and exposes its progress as a read-only state flow.
 * startPrint reads the order number and device settings from OrderHolder, moves the state to
 * Printing and dispatches the job on viewModelScope. It then marks the job Failed or, after a
 * fixed wait, Printed.
 */
package print

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.kiosk.print.PrintStatus
import app.remote2.PrintOrderApi
import app.navigation.OrderHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PrintViewModel @Inject constructor(
    private val printRepository: PrintOrderApi,
) : ViewModel() {
    /**
     * Internal, so code in the same module can write the state; other callers see only uiState.
     */
    internal val printState = MutableStateFlow(PrintUiState())
    val uiState: StateFlow<PrintUiState> = printState


    fun startPrint() {
        // Only an Idle state may start a job, so repeated taps while printing, and any call after
        // Failed or Printed, are ignored; this class never sets the phase back to Idle.
        if (printState.value.phase != PrintStatus.Idle) return

        // A null order number becomes empty and is rejected by isBlank, as is one made only of
        // spaces.
        val orderNo = OrderHolder.orderNo.orEmpty()
        if (orderNo.isBlank()) {
            printState.value = PrintUiState(PrintStatus.Failed, "缺少订单号，无法打印")
            return
        }

        printState.value = PrintUiState(PrintStatus.Printing, "正在打印…")
        viewModelScope.launch {
            // A null result from dispatchPrint counts as failure, and any non-null value counts as
            // success.
            val ok = printRepository.dispatchPrint(
                orderNo = orderNo,
                specId = OrderHolder.deviceConfig?.spec?.id,
                frameId = OrderHolder.frameId,
                count = 1
            )
            if (ok == null) {
                printState.value = PrintUiState(PrintStatus.Failed, "打印调度失败，请重试")
                return@launch
            }

            // 调度成功后固定等待，再视为打印完成
            delay(8000)
            printState.value = PrintUiState(PrintStatus.Printed, "打印完成")
        }
    }
}
