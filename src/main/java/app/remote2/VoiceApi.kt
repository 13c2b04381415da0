/*
 * Pulls voice sync data for a device serial number, which may be null, and returns null on any
 * Exception.
 */
package app.remote2

import app.remote.ApiClient
import app.util.ApiResultUtils
import com.oblevo.kiosk.data.model.VoiceSyncResp
import javax.inject.Inject

class VoiceApi @Inject constructor() {
    // 语音同步：按设备 SN 拉取，失败返回 null
    suspend fun syncVoice(deviceSn: String?): VoiceSyncResp? =
        try { ApiResultUtils.unwrap(ApiClient.service.syncVoice(deviceSn)) } catch (_: Exception) { null }
}
