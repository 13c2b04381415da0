/*
 * Sends print dispatch and order lookup requests through ApiClient; any Exception becomes null or
 * false instead of propagating.
 */
package app.remote2

import app.remote.ApiClient
import app.util.ApiResultUtils
import com.oblevo.kiosk.data.model.PrintDispatchReq
import com.oblevo.kiosk.data.model.PrintDispatchResp
import javax.inject.Inject

class PrintOrderApi @Inject constructor() {
    // 下发打印任务，失败返回 null
    suspend fun dispatchPrint(orderNo: String, specId: Int?, frameId: Int?, count: Int = 1): PrintDispatchResp? =
        try { ApiResultUtils.unwrap(ApiClient.service.dispatchPrint(PrintDispatchReq(orderNo, specId, frameId, count))) } catch (_: Exception) { null }

    // 通过 order_no 查询后端，返回码为 200 时为 true
    suspend fun checkOrderExists(orderNo: String): Boolean = try {
        // The lookup body is a one-entry map keyed by order_no.
        val resp = ApiClient.service.findOrder(mapOf("order_no" to orderNo))
        // Only the code is read; the response data is ignored, and any other code counts as not
        // found.
        resp.code == 200
    } catch (_: Exception) { false }
}
