package app.print.result

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import ui.ResultScreen

// 以给定的状态与回调渲染 ResultScreen。
fun PrintResultContent(
    uiState: ResultUiState,
    qrBitmap: Bitmap?,
    qrSize: Dp,
    upgradeMode: Int?,
    onUpgrade: () -> Unit,
    onPrint: () -> Unit,
    onClose: () -> Unit,
    onScan: () -> Unit,
    onDone: () -> Unit,
    modifier: Modifier,
): @Composable () -> Unit = {
    ResultScreen(
        uiState = uiState,
        qrBitmap = qrBitmap,
        qrSize = qrSize,
        upgradeMode = upgradeMode,
        onUpgradePrintClick = onUpgrade,
        onPrintClick = onPrint,
        onCloseClick = onClose,
        onScanClick = onScan,
        onPrintDoneClick = onDone,
        modifier = modifier,
    )
}
