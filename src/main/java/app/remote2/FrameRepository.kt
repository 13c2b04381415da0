/*
 * Wraps four read calls on the shared ApiClient.service. Each one passes its arguments straight
 * through, unwraps the response, and returns null instead of throwing on any Exception.
 */
package app.remote2

import app.remote.ApiClient
import app.util.unwrap
import com.oblevo.kiosk.data.model.BorderCurrentResp
import com.oblevo.kiosk.data.model.FrameListResp
import com.oblevo.kiosk.data.model.FrameMatchResp
import com.oblevo.kiosk.data.model.StickerListResp
import javax.inject.Inject

class FrameRepository @Inject constructor() {
    /**
     * Network, HTTP and unwrap failures all collapse into the same null, so callers cannot tell
     * the cause from this class.
     */
    suspend fun fetchBorder(): BorderCurrentResp? = try { ApiClient.service.getBorder().unwrap() } catch (e: Exception) { null }
    suspend fun fetchFrames(page: Int, pageSize: Int): FrameListResp? = try { ApiClient.service.getFrames(page, pageSize).unwrap() } catch (e: Exception) { null }
    /**
     * A null modelId is forwarded unchanged to the service.
     */
    suspend fun matchFrame(modelId: Int?): FrameMatchResp? = try { ApiClient.service.matchFrame(modelId).unwrap() } catch (e: Exception) { null }
    suspend fun fetchStickers(page: Int, pageSize: Int): StickerListResp? = try { ApiClient.service.getStickers(page, pageSize).unwrap() } catch (e: Exception) { null }
}
