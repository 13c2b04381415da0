package app.print.result

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.navigation.NavCallback
import app.navigation.OrderHolder
import ui.ResultScreen

// 结果页内容：以当前 UI 状态与二维码图渲染 ResultScreen，按钮回调交给 ResultActionLambda。
fun ResultScreenContent(
    qrSize: Dp,
    onClose: () -> Unit,
    onScan: NavCallback,
    uiState: State<ResultUiState>,
    bitmapState: MutableState<Bitmap?>,
    viewModel: UpgradeViewModel,
): @Composable (Modifier) -> Unit = { modifier ->
    ResultScreen(
        uiState = uiState.value,
        qrBitmap = bitmapState.value,
        qrSize = qrSize,
        upgradeMode = OrderHolder.orderType,
        onUpgradePrintClick = ResultActionLambda(kind = 0, viewModel = viewModel),
        onPrintClick = ResultActionLambda(kind = 1, viewModel = viewModel),
        onCloseClick = onClose,
        onScanClick = onScan,
        onPrintDoneClick = ResultActionLambda(kind = 2, viewModel = viewModel),
        modifier = modifier,
    )
}
