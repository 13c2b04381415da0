/*
 * Fetches the about menu and device configuration through ApiResultUtils.unwrap, and runs a site
 * check that compares only the response code with 200. Each call catches any Exception and yields
 * null or false.
 */
package app.remote2

import app.remote.ApiClient
import app.remote.SiteCheckReq
import app.util.ApiResultUtils
import com.oblevo.kiosk.data.model.AboutMenuResp
import com.oblevo.kiosk.data.model.DeviceConfigResp
import javax.inject.Inject

class SettingsApi @Inject constructor() {
    // 关于菜单，失败返回 null
    suspend fun fetchAboutMenu(): AboutMenuResp? =
        try { ApiResultUtils.unwrap(ApiClient.service.aboutMenu()) } catch (_: Exception) { null }

    // 设备配置，失败返回 null
    suspend fun fetchDeviceConfig(): DeviceConfigResp? =
        try { ApiResultUtils.unwrap(ApiClient.service.deviceConfig()) } catch (_: Exception) { null }

    // 站点检测：返回码为 200 时为 true
    suspend fun isSiteReachable(url: String): Boolean =
        try { ApiClient.service.siteCheck(SiteCheckReq(url)).code == 200 } catch (_: Exception) { false }
}
