/*
 * Hands the current continuation to QrBitmapLoader and stores whatever bitmap it yields in the
 * state.
 */
package app.print.result

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.navigation.OrderHolder
import app.voice.QrBitmapLoader
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// 有升级二维码地址时，加载 420 尺寸的 Bitmap 写入 state。
suspend fun loadUpgradeQr(state: MutableState<Bitmap?>) {
    // Without an address, the state keeps its previous bitmap.
    val url = OrderHolder.viewQrCode ?: return
    state.value = suspendCoroutineUninterceptedOrReturn { QrBitmapLoader.loadQrBitmap(url, 420, it) }
}
