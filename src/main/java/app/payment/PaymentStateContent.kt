/*
 * Chooses the body of the payment screen from the phase in phaseState. Default shows a
 * delivery-type selector, Confirmed shows a spinner, Paid shows a generating message, and Error
 * shows an error panel with retry and reselect buttons. Every other phase shows the waiting card
 * from PaymentWaitingContent. User actions go back through the view model (selectDeliverType,
 * retry) or through the onReselect and onAbandon callbacks. The QR bitmap, countdown and voice
 * player are only passed through to the waiting card.
 */
package app.payment

import app.ui2.WindowSizes
import app.ui.studio.StudioButton
import app.ui.studio.StudioOutlinedButton
import app.ui.studio.StudioSurface
import app.ui.theme.SurfaceLevel
import app.voice.VoicePlayer
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 按支付阶段切换显示内容。
 */
@Composable
fun PaymentStateContent(
    phaseState: State<PaymentUiState>,
    viewModel: OrderViewModel,
    onReselect: () -> Unit,
    onAbandon: () -> Unit,
    qrBitmap: MutableState<Bitmap?>,
    context: Context,
    remainingSeconds: MutableState<Int>,
    voicePlayer: VoicePlayer,
) {
    val size = WindowSizes.current()

    // The column scrolls vertically, so tall content such as the error panel or the waiting card
    // stays reachable in small windows; padding comes from the current window size.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .verticalScroll(rememberScrollState())
            .padding(size.contentPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Reading phaseState.value here makes this branch recompose whenever the view model
        // publishes a new PaymentUiState.
        val state = phaseState.value

        when (state.phase) {
            OrderStatus.Default -> {
                PaymentComposables.DeliverTypeSelector(state.electronic, state.print) {
                    viewModel.selectDeliverType(it)
                }
            }

            OrderStatus.Confirmed -> {
                CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
            }

            OrderStatus.Paid -> {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
                    Spacer(Modifier.height(16.dp))
                    // isFree only changes the wording; for example, a free order says it is
                    // confirmed rather than paid.
                    val msg = if (state.isFree) "订单已确认，正在生成" else "支付成功，正在生成"
                    Text(
                        text = msg,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }

            OrderStatus.Error -> {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // A null error becomes empty text, which matches none of the network keywords,
                    // so the generic heading is shown over a blank detail line.
                    val errorText = state.error ?: ""
                    // 域名解析或网络类错误按“网络未连接”提示
                    val isNetworkError = errorText.contains("resolve host", ignoreCase = true) ||
                        errorText.contains("Unable to resolve", ignoreCase = true) ||
                        errorText.contains("network", ignoreCase = true)
                    Text(
                        text = if (isNetworkError) "网络未连接" else "支付出现问题",
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.headlineMedium,
                    )
                    Spacer(Modifier.height(12.dp))
                    // For network errors the raw message is replaced by the connectivity hint;
                    // otherwise the message itself is shown, for example a failReason set by
                    // OrderStatusPoller.
                    Text(
                        text = if (isNetworkError) "无法连接服务器，请检查设备 Wi\u2011Fi / 移动数据后重试" else errorText,
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    Spacer(Modifier.height(24.dp))
                    // Retry is handed to the view model; this composable keeps no state of its
                    // own.
                    StudioButton("重试", { viewModel.retry() }, Modifier.fillMaxWidth())
                    Spacer(Modifier.height(12.dp))
                    StudioOutlinedButton("返回重选模板", onReselect)
                }
            }

            else -> {
                // The card is capped at 640 dp wide but fills narrower windows.
                StudioSurface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .widthIn(max = 640.dp),
                    level = SurfaceLevel.Raised,
                ) {
                    PaymentWaitingContent(
                        size,
                        onAbandon,
                        phaseState,
                        qrBitmap,
                        context,
                        remainingSeconds,
                        voicePlayer,
                        viewModel,
                    )
                }
            }
        }
    }
}
