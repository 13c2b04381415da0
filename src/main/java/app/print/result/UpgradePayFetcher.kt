/*
 * Drives one upgrade payment through the view model's shared UI state. It flags the state as
 * upgrading, asks the repository for a difference payment, and then either shows an error, marks
 * the order paid at once, or publishes the QR code and starts a status poll that ends in markPaid.
 */
package app.print.result

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class UpgradePayFetcher(
    private val viewModel: UpgradeViewModel,
    private val orderSn: String
) {
    suspend fun run() {
        viewModel._uiState.value = viewModel._uiState.value.copy(upgrading = true, upgradeError = null)
        val resp = viewModel.orderRepository.startUpgradePrint(orderSn)
        if (resp == null) {
            viewModel._uiState.value = viewModel._uiState.value.copy(upgrading = false, upgradeError = "\u83b7\u53d6\u8865\u5dee\u652f\u4ed8\u7801\u5931\u8d25")
            return
        }

        // A needPay of 0 skips the QR step and hands delivery type 2 straight to markPaid.
        if (resp.needPay == 0) {
            viewModel.markPaid(2)
            return
        }

        viewModel._uiState.value = viewModel._uiState.value.copy(
            upgradeQr = resp.payQrCode,
            upgradeDiff = resp.diffAmount ?: viewModel._uiState.value.upgradeDiff,
            upgrading = false
        )

        val addonSn = resp.addonOrderSn
        if (addonSn.isNullOrBlank()) return

        // Cancelling the old job first keeps at most one poll running per view model.
        viewModel.upgradePollJob?.cancel()
        // Poll the add-on order every 2 seconds until it is reported as paid
        viewModel.upgradePollJob = viewModel.viewModelScope.launch {
            if (!isActive) return@launch
            delay(2_000)
            var status = viewModel.orderRepository.getUpgradeStatus(addonSn)
            // A null status counts as unpaid, so failed lookups keep polling; either flag equal to
            // 1 ends the loop.
            while (status == null || (status.paid != 1 && status.payStatus != 1)) {
                if (!isActive) return@launch
                delay(2_000)
                status = viewModel.orderRepository.getUpgradeStatus(addonSn)
            }
            viewModel.markPaid(status.deliverType)
        }
    }
}
