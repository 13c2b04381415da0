/*
 * Generates a QR bitmap for the loaded order's number and stores it in qrState.
 */
package app.order.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.voice.QrBitmapLoader
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** 后台生成二维码 */
internal suspend fun QrCodeLoader(uiState: State<ViewUiState>, qrState: MutableState<Bitmap?>) {
    // With no loaded order, nothing runs and qrState keeps its value.
    val orderNo = uiState.value.data?.orderNo ?: return
    qrState.value = suspendCoroutineUninterceptedOrReturn { QrBitmapLoader.loadQrBitmap(orderNo, 360, it) }
}
