/*
 * Exposes order-related server calls through the shared ApiClient.service, building request
 * objects from an order id where the endpoint needs one. The createOrder and fetchOrderStatus
 * methods let exceptions reach the caller. All the others catch any Exception and return null, or
 * false in the case of generateHd.
 */
package app.remote2

import app.remote.ApiClient
import app.util.isSuccess
import app.util.unwrap
import com.oblevo.kiosk.data.model.CreateOrderReq
import com.oblevo.kiosk.data.model.GenerateHdReq
import com.oblevo.kiosk.data.model.HdProgressResp
import com.oblevo.kiosk.data.model.OrderViewResp
import com.oblevo.kiosk.data.model.UpdateFrameReq
import com.oblevo.kiosk.data.model.UpdateFrameResp
import com.oblevo.kiosk.data.model.UpgradePrintReq
import com.oblevo.kiosk.data.model.UpgradePrintResp
import com.oblevo.kiosk.data.model.UpgradeStatusResp
import javax.inject.Inject

class OrderApi @Inject constructor() {
    /**
     * The return type is inferred from unwrap, and failures are not caught, so callers must handle
     * exceptions themselves.
     */
    suspend fun createOrder(req: CreateOrderReq) = ApiClient.service.createOrder(req).unwrap()
    /**
     * Reports only whether the response counts as success and ignores any body; a thrown exception
     * also gives false.
     */
    suspend fun generateHd(orderId: String): Boolean = try { ApiClient.service.generateHd(GenerateHdReq(orderId)).isSuccess } catch (e: Exception) { false }
    suspend fun getHdProgress(orderId: String): HdProgressResp? = try { ApiClient.service.getHdProgress(orderId).unwrap() } catch (e: Exception) { null }
    suspend fun fetchOrderStatus(orderId: String) = ApiClient.service.fetchOrderStatus(orderId).unwrap()
    suspend fun updateFrame(req: UpdateFrameReq): UpdateFrameResp? = try { ApiClient.service.updateFrame(req).unwrap() } catch (e: Exception) { null }
    /**
     * Wraps the id in UpgradePrintReq, while getUpgradeStatus sends the same kind of id as a plain
     * string.
     */
    suspend fun startUpgradePrint(orderId: String): UpgradePrintResp? = try { ApiClient.service.startUpgradePrint(UpgradePrintReq(orderId)).unwrap() } catch (e: Exception) { null }
    suspend fun getUpgradeStatus(orderId: String): UpgradeStatusResp? = try { ApiClient.service.getUpgradeStatus(orderId).unwrap() } catch (e: Exception) { null }
    suspend fun getOrderView(orderId: String): OrderViewResp? = try { ApiClient.service.getOrderView(orderId).unwrap() } catch (e: Exception) { null }
}
