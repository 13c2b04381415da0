package app.print.result

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.voice.QrBitmapLoader
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// 按 upgradeQr 加载 420 尺寸的 Bitmap 写入 state；upgradeQr 为 null 时置空。
suspend fun loadQrCodeBitmap(
    uiState: ResultUiState,
    bitmapState: MutableState<Bitmap?>,
) {
    // A null upgradeQr clears the bitmap, so no stale code stays shown.
    bitmapState.value = uiState.upgradeQr?.let { qr -> suspendCoroutineUninterceptedOrReturn { QrBitmapLoader.loadQrBitmap(qr, 420, it) } }
}
