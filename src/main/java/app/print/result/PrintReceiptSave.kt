/*
 * Drives one print run through uiStateFlow, setting printing first and reporting the order to the
 * print service's job endpoint before any image work.
 */
package app.print.result

import android.content.Context
import android.graphics.Bitmap
import app.navigation.OrderHolder
import java.io.File
import logging.LoggerHolder
import printer.PrintCallback

// 打印流程：置打印中，加载图片并上报订单；有图时存为缓存目录下的 JPG 交给打印机，
// 打印出错记日志并结束打印中；否则最后置打印完成并播报。
suspend fun printReceiptSave(viewModel: UpgradeViewModel, context: Context, imageKey: String, orderNo: String) {
    viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(printing = true)
    val bitmap = viewModel.loadBitmap(context, imageKey)
    val service = viewModel.printService
    val printCode = OrderHolder.deviceConfig?.spec?.id
    // The job is reported even when the bitmap failed to load, and printCode is null when there is
    // no device config or spec.
    service.job().job(orderNo, printCode)
    if (bitmap != null) {
        // The file name uses a millisecond timestamp, so each run writes a new file instead of
        // overwriting an older one.
        val file = File(service.context.cacheDir, "print_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { out -> bitmap.compress(Bitmap.CompressFormat.JPEG, 92, out) }
        // A printer failure is logged with its cause and ends printing here, without printDone.
        runCatching { service.print().print(file.absolutePath, 1, PrintCallback()) }
            .onFailure {
                LoggerHolder.logger.log(it)
                viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(printing = false)
                return
            }
    }
    // A null bitmap also reaches this line, so the run is marked done and announced without
    // anything being printed.
    viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(printing = false, printDone = true)
    viewModel.voicePlayer.speak("print_done")
}
