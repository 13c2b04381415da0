/*
 * Wraps the heartbeat and device authentication calls on the shared ApiClient service and turns
 * every caught Exception into false or an empty AuthResult. Authentication checks the response
 * code, stores the serial number in DeviceState on 200, and copies the backend's fields into an
 * AuthResult with ok true. A non-200 code and an exception each log through Logger and return
 * AuthResult().
 */
package app.remote2

import app.logging.Logger
import app.logging.LoggerHolder
import app.remote.ApiClient
import app.task.DeviceState
import com.oblevo.kiosk.data.model.DeviceAuthReq
import com.oblevo.kiosk.data.model.DeviceAuthResp
import javax.inject.Inject

class DeviceAuthApi @Inject constructor() {
    // 设备心跳：失败时记录日志并返回 false
    suspend fun sendHeartbeat() = try { ApiClient.service.deviceHeartbeat().code == 200 } catch (_: Exception) { LoggerHolder.logger.tag("Heartbeat"); Logger.logHeartbeatError(); false }

    // 设备鉴权：提交 SN/型号，成功时保存 SN 并返回站点信息与运行参数
    suspend fun authenticateDevice(deviceSn: String, deviceModel: String): AuthResult = try {
        val resp = ApiClient.service.authenticateDevice(DeviceAuthReq(deviceSn, deviceModel, "android-kiosk"))
        if (resp.code == 200) {
            // The serial number is stored before the payload is inspected, so it is kept even if
            // the data is missing.
            DeviceState.serialNumber = deviceSn
            // A null payload or one of another type leaves auth null, so the result still has ok
            // true but every field null.
            val auth = resp.data as? DeviceAuthResp
            val status = auth?.status
            Logger.logAuth(deviceSn, status)
            AuthResult(ok = true, status = status, soundEnabled = auth?.soundEnabled, siteName = auth?.siteName, idleTimeout = auth?.idleTimeout, voiceMuteStart = auth?.voiceMuteStart, voiceMuteEnd = auth?.voiceMuteEnd)
        } else { Logger.logAuthFailure(resp.code, resp.msg); AuthResult() }
    } catch (_: Exception) { Logger.logAuthError(); AuthResult() }
}
