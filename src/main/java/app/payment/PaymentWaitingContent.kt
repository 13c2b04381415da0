/*
 * Lays out the waiting card: the QR panel, a countdown while the phase is WaitingPay, an
 * indeterminate progress bar, a sandbox panel that fades in when state.sandbox is true, and the
 * abandon button. Sizes come from windowSizes. The countdown and QR bitmap are read from the
 * MutableState holders passed in, so a change to either redraws this card.
 */
package app.payment

import app.ui2.WindowSizeClass
import app.ui.studio.StudioOutlinedButton
import app.voice.VoicePlayer
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 待支付卡片内容：二维码、倒计时、沙箱面板与放弃支付按钮。
 */
@Composable
fun PaymentWaitingContent(
    windowSizes: WindowSizeClass,
    onAbandon: () -> Unit,
    phaseState: State<PaymentUiState>,
    qrBitmap: MutableState<Bitmap?>,
    context: Context,
    remainingSeconds: MutableState<Int>,
    voicePlayer: VoicePlayer,
    viewModel: OrderViewModel,
) {
    val state = phaseState.value
    val bmp = qrBitmap.value

    // Padding is 40 scaled by windowSizes.scale but never below 20; for example, a scale of 0.4
    // gives 16, which is raised to 20 dp.
    Column(
        modifier = Modifier
            .padding((40 * windowSizes.scale).coerceAtLeast(20f).dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(windowSizes.spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PaymentComposables.PaymentQrPanel(state, bmp, windowSizes.qrSize) {
            // Clicks on the QR panel are passed to handleQrClick with the live state holder rather
            // than the snapshot taken above.
            PaymentComposables.handleQrClick(context, phaseState)
        }

        if (state.phase == OrderStatus.WaitingPay) {
            val secs = remainingSeconds.value
            // Seconds are split into minutes and seconds, each padded to two digits; for example,
            // 125 becomes 02:05.
            val countdownText = "支付剩余 %02d:%02d".format(secs / 60, secs % 60)
            // 最后 30 秒用错误色提醒
            val countdownColor = if (secs <= 30) {
                MaterialTheme.colorScheme.error
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant
            }
            Text(text = countdownText, color = countdownColor, style = MaterialTheme.typography.titleMedium)
        }

        LinearProgressIndicator(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.primary,
        )

        AnimatedVisibility(visible = state.sandbox, enter = fadeIn()) {
            PaymentComposables.SandboxPayPanel(voicePlayer, viewModel)
        }

        StudioOutlinedButton("放弃支付", onAbandon, Modifier.fillMaxWidth())
    }
}
