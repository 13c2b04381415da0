package ui

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.print.result.CloseButtonContent
import app.print.result.ResultSurfaceContent
import app.print.result.ResultUiState
import app.print.result.UpgradePrintContent
import app.ui2.AppTheme

/**
 * The result page: the QR code [qrBitmap] in a [qrSize]-sized box (the electronic copy's, or the
 * difference payment's while the upgrade panel is open), the print state, the upgrade to a paper
 * print where the order was electronic ([upgradeMode] 1) and printing costs more, "换个边框" and
 * "完成".
 */
@Composable
fun ResultScreen(
    uiState: ResultUiState,
    qrBitmap: Bitmap?,
    qrSize: Dp,
    upgradeMode: Int?,
    onUpgradePrintClick: () -> Unit,
    onPrintClick: () -> Unit,
    onCloseClick: () -> Unit,
    onScanClick: () -> Any,
    onPrintDoneClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier.fillMaxSize().background(AppTheme.colors.backgroundBrush).verticalScroll(rememberScrollState()).padding(24.dp),
        Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        Alignment.CenterHorizontally,
    ) {
        val upgradeOpen = uiState.upgradeQr != null
        val title = if (upgradeOpen) "扫码支付差价 ¥${uiState.upgradeDiff}，支付后自动打印" else "写真已完成"
        Text(title, color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.headlineSmall)
        Box(Modifier.clip(RoundedCornerShape(16.dp)).background(AppTheme.colors.surface)) {
            ResultSurfaceContent(qrSize, qrBitmap).invoke(this)
        }
        if (uiState.recorded) Text("已存入相册", color = AppTheme.colors.textSecondary)
        when {
            upgradeOpen -> Button(onPrintDoneClick, content = CloseButtonContent)
            uiState.printing -> {
                Text("正在打印…", color = AppTheme.colors.textSecondary)
                OutlinedButton(onPrintClick) { Text("取消打印") }
            }
            uiState.printDone -> Text("打印完成，请取走照片", color = AppTheme.colors.textSecondary)
            upgradeMode == 1 && uiState.needUpgrade -> {
                Text("加 ¥${uiState.upgradeDiff} 即可打印纸质照片", color = AppTheme.colors.textSecondary)
                Button(onUpgradePrintClick, enabled = !uiState.upgrading) { UpgradePrintContent() }
            }
        }
        uiState.upgradeError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            OutlinedButton({ onScanClick() }) { Text("换个边框") }
            Button(onCloseClick) { Text("完成") }
        }
    }
}
