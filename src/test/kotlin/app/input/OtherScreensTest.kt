/*
 * Exercises the album, order look-up, remote upload and offline routes of the running kiosk. Each
 * test starts from home, with the BackendStandIn class rule answering the API and a fresh
 * recomposer rule per test. Waits poll the on-screen texts rather than sleeping for a fixed time,
 * and the route log read by route() is installed before each test.
 */
package app.input

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.datastore.preferences.core.edit
import app.album.AlbumStore
import app.remote.BackendStandIn
import app.remote2.OrderApi
import app.voice.NetworkState
import com.oblevo.kiosk.FreshRecomposerRule
import com.oblevo.kiosk.MainActivity
import com.oblevo.kiosk.allTexts
import com.oblevo.kiosk.await
import com.oblevo.kiosk.kioskAtHome
import com.oblevo.kiosk.routeLog
import com.oblevo.kiosk.semanticsNodes
import com.oblevo.kiosk.tap
import com.oblevo.kiosk.tapText
import com.oblevo.kiosk.type
import com.oblevo.kiosk.data.model.CreateOrderReq
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import store.recordedDataStore

/** The album, order look-up, remote upload and offline page on the running kiosk. */
@RunWith(RobolectricTestRunner::class)
class OtherScreensTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendStandIn()
    }

    @get:Rule val fresh = FreshRecomposerRule()
    private lateinit var route: () -> String

    @Before
    fun routes() {
        route = routeLog()
    }

    private fun home() = kioskAtHome(route)

    private fun MainActivity.shows(text: String) = await { text in allTexts() }

    @Test
    fun theAlbumShowsItsEmptyTextThenARecordedShot() {
        val activity = home()
        activity.tap("最近拍摄")
        activity.await { route() == "album" }
        activity.shows("还没有记录")
        // The test writes a key straight into the recorded DataStore without going through the
        // screen, so the album has to redraw on its own: the empty text goes away and a collection
        // node appears.
        runBlocking { activity.recordedDataStore.edit { it[AlbumStore(activity).recordedKey] = setOf("hd/K1.png") } }
        activity.await { "还没有记录" !in allTexts() && semanticsNodes().any { it.config.contains(SemanticsProperties.CollectionInfo) } }
        activity.tap("返回首页")
        activity.await { route() == "home" }
    }

    @Test
    fun theLookUpAsksForANumberAndFindsOrMissesTheOrder() {
        // First builds an order that the look-up can find, through OrderApi: create it, pay it
        // through the test endpoint, request the HD picture, then poll its progress four times.
        val orderNo = runBlocking {
            val api = OrderApi()
            val order = api.createOrder(CreateOrderReq("101"))
            backend.call("test/pay?order_sn=${order.orderNo}")
            api.generateHd(order.orderNo!!)
            repeat(4) { api.getHdProgress(order.orderNo!!) }
            order.orderNo!!
        }
        val activity = home()
        activity.tap("查看电子版")
        activity.await { route() == "view" }
        activity.tap("查看")
        activity.shows("请输入订单号")
        // An order number that was never created must produce the not-found text.
        activity.type("订单号", "K00000000")
        activity.tap("查看")
        activity.shows("未找到该订单的电子版")
        activity.type("订单号", orderNo)
        activity.tap("查看")
        activity.shows("微信扫一扫，保存电子版到手机")
    }

    @Test
    fun aRemotePhotoIsTakenUploadedAndItsKeyShown() {
        val activity = home()
        activity.tap("上传照片")
        activity.await { route() == "remote" }
        activity.shows("拍摄")
        activity.tap("拍摄")
        activity.shows("上传")
        activity.tap("上传")
        activity.await { allTexts().any { it.startsWith("已上传，图片凭证：upload/") } }
    }

    @Test
    fun aRetakeDuringTheUploadLeavesTheNextPhotoUnsent() {
        val activity = home()
        activity.tap("上传照片")
        activity.tap("拍摄")
        activity.tap("上传")
        // After the retake, the second photo must offer its upload button and show no uploaded
        // text, so the late answer to the first upload is never applied to it.
        activity.tapText("重拍") // at once, before the upload has answered
        activity.tap("拍摄")
        activity.shows("上传")
        assertTrue(activity.allTexts().none { it.startsWith("已上传") })
    }

    @Test
    fun theOfflinePageShowsTheBannerAndRetests() {
        val activity = home()
        // NetworkState.onlineFlow is global state, and the test never sets it back; the banner
        // must disappear after the retest button alone.
        NetworkState.onlineFlow.value = false
        activity.shows("网络已断开，请检查网络连接")
        activity.tap("重新检测")
        activity.await { "网络已断开，请检查网络连接" !in allTexts() }
    }
}
