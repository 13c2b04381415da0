package app.remote

import com.oblevo.kiosk.data.model.AboutMenuResp
import com.oblevo.kiosk.data.model.BorderCurrentResp
import com.oblevo.kiosk.data.model.CreateOrderReq
import com.oblevo.kiosk.data.model.CreateOrderResp
import com.oblevo.kiosk.data.model.DeviceAuthReq
import com.oblevo.kiosk.data.model.DeviceAuthResp
import com.oblevo.kiosk.data.model.DeviceConfigResp
import com.oblevo.kiosk.data.model.FileUploadResp
import com.oblevo.kiosk.data.model.FrameListResp
import com.oblevo.kiosk.data.model.FrameMatchResp
import com.oblevo.kiosk.data.model.GenerateHdReq
import com.oblevo.kiosk.data.model.HdProgressResp
import com.oblevo.kiosk.data.model.HeartbeatReq
import com.oblevo.kiosk.data.model.OrderStatusResp
import com.oblevo.kiosk.data.model.OrderViewResp
import com.oblevo.kiosk.data.model.PrintDispatchReq
import com.oblevo.kiosk.data.model.PrintDispatchResp
import com.oblevo.kiosk.data.model.StickerListResp
import com.oblevo.kiosk.data.model.TemplateCategoryItem
import com.oblevo.kiosk.data.model.TemplateListResp
import com.oblevo.kiosk.data.model.TemplateTagsResp
import com.oblevo.kiosk.data.model.TemplateTopicsResp
import com.oblevo.kiosk.data.model.UpdateFrameReq
import com.oblevo.kiosk.data.model.UpdateFrameResp
import com.oblevo.kiosk.data.model.UpgradePrintReq
import com.oblevo.kiosk.data.model.UpgradePrintResp
import com.oblevo.kiosk.data.model.UpgradeStatusResp
import com.oblevo.kiosk.data.model.VoiceSyncResp
import kotlinx.serialization.json.JsonElement
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The kiosk backend, relative to [ApiClient.baseUrl]; every answer comes in the ApiResponse envelope. */
interface KioskApi {
    // ----- device -----
    @POST("device/auth") suspend fun authenticateDevice(@Body req: DeviceAuthReq): ApiResponse<DeviceAuthResp>
    @POST("device/heartbeat") suspend fun deviceHeartbeat(@Body req: HeartbeatReq = HeartbeatReq()): ApiResponse<JsonElement>
    @GET("device/config") suspend fun deviceConfig(): ApiResponse<DeviceConfigResp>
    @GET("device/about") suspend fun aboutMenu(): ApiResponse<AboutMenuResp>
    @POST("site/check") suspend fun siteCheck(@Body req: SiteCheckReq): ApiResponse<JsonElement>
    @GET("voice/sync") suspend fun syncVoice(@Query("sn") deviceSn: String?): ApiResponse<VoiceSyncResp>

    // ----- templates -----
    @GET("template/categories") suspend fun templateList(): ApiResponse<List<TemplateCategoryItem>>
    @GET("template/list") suspend fun templates(
        @Query("category_id") categoryId: Int?,
        @Query("gender") gender: Int?,
        @Query("topic_id") topicId: String?,
        @Query("tag") tag: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ApiResponse<TemplateListResp>
    @GET("template/tags") suspend fun templateTags(@Query("category_id") categoryId: Int?, @Query("gender") gender: Int?): ApiResponse<TemplateTagsResp>
    @GET("template/topics") suspend fun templateTopics(): ApiResponse<TemplateTopicsResp>

    // ----- frames and stickers -----
    @GET("border/current") suspend fun getBorder(): ApiResponse<BorderCurrentResp>
    @GET("frame/list") suspend fun getFrames(@Query("page") page: Int, @Query("page_size") pageSize: Int): ApiResponse<FrameListResp>
    @GET("frame/match") suspend fun matchFrame(@Query("match_code") matchCode: Int?): ApiResponse<FrameMatchResp>
    @GET("sticker/list") suspend fun getStickers(@Query("page") page: Int, @Query("page_size") pageSize: Int): ApiResponse<StickerListResp>

    // ----- files -----
    @Multipart @POST("file/upload")
    suspend fun upload(@Part("type") type: RequestBody, @Part file: MultipartBody.Part): ApiResponse<FileUploadResp>

    // ----- orders -----
    @POST("order/create") suspend fun createOrder(@Body req: CreateOrderReq): ApiResponse<CreateOrderResp>
    @GET("order/status") suspend fun fetchOrderStatus(@Query("order_sn") orderSn: String): ApiResponse<OrderStatusResp>
    @POST("order/generate-hd") suspend fun generateHd(@Body req: GenerateHdReq): ApiResponse<JsonElement>
    @GET("order/hd-progress") suspend fun getHdProgress(@Query("order_sn") orderSn: String): ApiResponse<HdProgressResp>
    @POST("order/frame") suspend fun updateFrame(@Body req: UpdateFrameReq): ApiResponse<UpdateFrameResp>
    @POST("order/upgrade-print") suspend fun startUpgradePrint(@Body req: UpgradePrintReq): ApiResponse<UpgradePrintResp>
    @GET("order/upgrade-status") suspend fun getUpgradeStatus(@Query("addon_order_sn") addonOrderSn: String): ApiResponse<UpgradeStatusResp>
    @GET("order/view") suspend fun getOrderView(@Query("order_no") orderNo: String): ApiResponse<OrderViewResp>
    @GET("order/find") suspend fun findOrder(@QueryMap query: Map<String, String>): ApiResponse<JsonElement>

    // ----- print -----
    @POST("print/dispatch") suspend fun dispatchPrint(@Body req: PrintDispatchReq): ApiResponse<PrintDispatchResp>
}
