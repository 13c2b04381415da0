/*
 * Runs once payment succeeds and turns the price pair and order type into the screen's print
 * flags; needUpgrade is only true in mode 1 when the print price is higher.
 */
package app.print.result

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.navigation.OrderHolder
import kotlin.math.round
import kotlinx.coroutines.launch
import app.pricing.computeDualPrice

// 支付成功：记下图片 key 并写入 recorded，播报后按价格与升级模式刷新可打印 / 需升级状态；
// 可打印且升级模式为 2 时直接开始打印。
suspend fun paySuccessCheck(
    viewModel: UpgradeViewModel,
    context: Context,
    imageKey: String?,
) {
    // A null or blank key stops here, before any state, speech or printing changes.
    if (imageKey.isNullOrBlank()) return
    viewModel.appContext = context.applicationContext
    viewModel.pendingImageKey = imageKey
    // Launched rather than awaited, so recorded may become true after this function has already
    // written the other flags.
    viewModel.viewModelScope.launch { saveRecordedState(viewModel, imageKey) }
    viewModel.voicePlayer.speak("pay_success")
    val price = computeDualPrice(OrderHolder.deviceConfig, OrderHolder.selectedTemplate)
    val mode = OrderHolder.orderType
    val canPrint = price.canPrint
    val needUpgrade = canPrint && mode == 1 && price.isPrintPricier()
    val current = viewModel.uiStateFlow.value
    // Rounds to cents, for example 12.5 minus 9.99 gives 251.00000000000006 after multiplying by
    // 100, which rounds to 251 and becomes 2.51.
    val diff = round(((price.printPrice - price.electronicPrice) * 100)) / 100.0
    viewModel.uiStateFlow.value = current.copy(
        canPrint = canPrint, needUpgrade = needUpgrade, upgradeDiff = diff,
    )
    if (canPrint && mode == 2) viewModel.startPrinting()
}
