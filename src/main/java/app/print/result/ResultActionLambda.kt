/*
 * Implements Function0 so one class can serve three buttons, and the kind fixed at construction
 * picks the branch each time the screen calls invoke.
 */
package app.print.result

import androidx.lifecycle.viewModelScope
import app.navigation.OrderHolder
import kotlinx.coroutines.launch

// ResultScreen 的点击回调，按 kind 分派：0 生成升级单，1 在 viewModelScope 中调用打印服务，
// 其余取消任务并清空升级二维码与错误。
class ResultActionLambda(
    private val kind: Int,
    private val viewModel: UpgradeViewModel,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val orderNo = OrderHolder.orderNo ?: return
                // Further taps are ignored while an upgrade is in progress, and a missing order
                // number also does nothing.
                if (viewModel.uiStateFlow.value.upgrading) return
                viewModel.viewModelScope.launch { viewModel.fetchUpgradePay(orderNo) }
            }
            1 -> {
                val orderNo = OrderHolder.orderNo
                if (orderNo != null) {
                    // Runs on viewModelScope, so the screen keeps responding while delete runs.
                    viewModel.viewModelScope.launch {
                        viewModel.printService.print().delete(orderNo)
                    }
                }
            }
            else -> {
                // The poll job is cancelled before the QR and error are cleared, and the call is
                // skipped when there is no job.
                viewModel.upgradePollJob?.cancel()
                viewModel.uiStateFlow.value =
                    viewModel.uiStateFlow.value.copy(upgradeQr = null, upgradeError = null)
            }
        }
    }
}
