package app.navigation

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.oblevo.kiosk.data.model.DeviceConfigResp
import com.oblevo.kiosk.data.model.TemplateItem

/**
 * The kiosk session: the device settings from the splash, and the one order in progress, which
 * [reset] clears when a visitor's flow ends or the kiosk falls idle.
 */
object OrderHolder {
    // device, kept across orders
    var deviceConfig: DeviceConfigResp? = null
    val siteName: MutableState<String> = mutableStateOf("")
    var idleTimeoutSeconds: Int = 180
    var voiceStatus: String? = null
    var errorMessage: String? = null

    // the order
    var selectedTemplate: TemplateItem? = null
    var capturedPhoto: Bitmap? = null
    var fileUrl: String? = null
    var fileUrls: List<String>? = null
    var copies: Int? = null
    /** The uploaded photo's key, as the frame editor names fileUrl. */
    var imgKey: String?
        get() = fileUrl
        set(value) { fileUrl = value }
    var frameId: Int? = null
    var selectedStickerIds: List<Int>? = null
    var finalImgKey: String? = null
    var currentKey: String? = null
    var payType: String? = null
    var orderType: Int = 1
    var orderNo: String? = null
    var viewQrCode: String? = null
    var deliverType: Int? = null
    var printType: Int? = null

    fun reset() {
        selectedTemplate = null
        capturedPhoto = null
        fileUrl = null
        fileUrls = null
        copies = null
        frameId = null
        selectedStickerIds = null
        finalImgKey = null
        currentKey = null
        payType = null
        orderType = 1
        orderNo = null
        viewQrCode = null
        deliverType = null
        printType = null
    }
}
