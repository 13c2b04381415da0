/*
 * Drives the payment route inside the app's own navigation graph, with BackendStandIn answering
 * the order calls and a template and a blank photo preset in OrderHolder. Each test opens the page
 * through pay() and waits until a QR code and a countdown show. It then moves the order along with
 * the backend's test endpoints or the page's buttons, and checks the route, OrderHolder and the
 * backend's own record of the order. The canPrint flag decides whether the page first asks for a
 * deliver type.
 */
package app.payment

import android.content.Intent
import android.graphics.Bitmap
import android.speech.tts.TextToSpeech
import androidx.navigation.NavHostController
import app.navigation.OrderHolder
import app.remote.BackendStandIn
import com.oblevo.kiosk.FreshRecomposerRule
import com.oblevo.kiosk.MainActivity
import com.oblevo.kiosk.ZhipaiApp
import com.oblevo.kiosk.allTexts
import com.oblevo.kiosk.await
import com.oblevo.kiosk.data.model.DeviceConfigResp
import com.oblevo.kiosk.data.model.TemplateItem
import com.oblevo.kiosk.descriptions
import com.oblevo.kiosk.idle
import com.oblevo.kiosk.kioskGraph
import com.oblevo.kiosk.tapText
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** The "payment" route in the app's own graph, on the stand-in, with the photo the camera left in OrderHolder. */
@RunWith(RobolectricTestRunner::class)
class PaymentScreenTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendStandIn()
    }

    @get:Rule val fresh = FreshRecomposerRule()
    private lateinit var nav: NavHostController

    @Before
    fun order() {
        // OrderHolder is process-wide, so it is reset and refilled before each test; the 19.9 and
        // 29.9 prices are the ones the price assertions expect.
        OrderHolder.reset()
        OrderHolder.selectedTemplate = TemplateItem(id = "101", electronicPrice = 19.9, printPrice = 29.9)
        OrderHolder.capturedPhoto = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888)
    }

    /**
     * The kiosk's (Hilt) activity on home, then the payment page as the frame screen's confirm opens it,
     * on a kiosk with or without a printer.
     */
    private fun pay(canPrint: Boolean = false, viaFrame: Boolean = false): MainActivity {
        // kioskGraph gives the activity and its NavHostController as a pair, and the controller is
        // kept for the route checks.
        val activity = kioskGraph("home").also { nav = it.second }.first
        OrderHolder.deviceConfig = DeviceConfigResp(canPrint = canPrint)
        // Direct navigation skips the frame page; through the frame, the confirm button is tapped
        // only once the page's texts, Gold among them, have loaded.
        if (!viaFrame) nav.navigate("payment") else {
            nav.navigate("frame")
            activity.await { "确认生成" in allTexts() && "Gold" in allTexts() }
            activity.tapText("确认生成")
        }
        return activity
    }

    private fun MainActivity.waitingOrder(): String {
        // The order counts as created once the QR code's description and the "支付剩余 0" text both
        // show, and its number is then read back from OrderHolder.
        await { "支付二维码" in descriptions() && allTexts().any { it.startsWith("支付剩余 0") } }
        return OrderHolder.orderNo!!
    }


    /**
     * Reads data.status of the order from the backend with a GET.
     */
    private fun status(sn: String) = backend.call("order/status?order_sn=$sn", post = false)["data"]!!.jsonObject["status"]!!.jsonPrimitive.content

    @Test
    fun theOrderIsCreatedWithTheUploadedPhotoAndWaitsUnpaidUntilTheTestPaysThenGoesToGenerating() {
        val activity = pay(viaFrame = true)
        val sn = activity.waitingOrder()
        assertEquals("¥19.9", activity.allTexts().first { it.startsWith("¥") })
        val view = backend.call("order/view?order_no=$sn", post = false)["data"]!!.jsonObject
        // The order created through the frame must carry the uploaded file URL that OrderHolder
        // recorded as its origin image.
        assertEquals(OrderHolder.fileUrl, view["origin_img"]!!.jsonPrimitive.content)
        // several polls: the order stays unpaid at the stand-in and the page stays
        idle(4000)
        assertEquals("unpaid", status(sn))
        assertEquals("payment", nav.currentDestination?.route)
        // Only this pay call moves the page on to generating.
        backend.call("test/pay?order_sn=$sn")
        activity.await { nav.currentDestination?.route == "generating" }
    }

    @Test
    fun theCountdownRunsAndAtZeroTheOrderTimesOutWithItsPrompt() {
        val activity = pay()
        (activity.application as ZhipaiApp).voicePlayer.configureQuietHours(null, null)
        // With quiet hours cleared and TTS init reported as SUCCESS, the timeout prompt can be
        // spoken and recorded.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        activity.waitingOrder()
        // The part after the first space; the two readings are compared as strings, so they need
        // to share the same format.
        val left = { activity.allTexts().first { it.startsWith("支付剩余 ") }.substringAfter(' ') }
        val before = left()
        idle(2000)
        assertTrue(left() < before)
        // 180 000 ms more of looper time runs the countdown down to zero.
        idle(180_000)
        activity.await { "支付超时，请重新下单" in allTexts() && "重试" in allTexts() }
        activity.await { shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText == "支付超时，请重新下单" }
    }

    @Test
    fun aFailedOrderShowsItsReasonRetryCreatesANewOrderAndBackGoesToTheTemplates() {
        val activity = pay()
        val sn = activity.waitingOrder()
        // The reason passed to the fail endpoint must appear on the page as sent.
        backend.call("test/fail?order_sn=$sn&reason=card%20declined")
        activity.await { "card declined" in allTexts() && "支付出现问题" in allTexts() }
        activity.tapText("重试")
        // Retry creates a new order, so the number changes; a second failure then offers the way
        // back to the templates.
        activity.await { OrderHolder.orderNo != sn && "支付二维码" in descriptions() }
        backend.call("test/fail?order_sn=${OrderHolder.orderNo}&reason=card%20declined")
        activity.await { "返回重选模板" in allTexts() }
        activity.tapText("返回重选模板")
        activity.await { nav.currentDestination?.route == "home" }
    }

    @Test
    fun abandonResetsTheOrderAndGoesHome() {
        val activity = pay()
        activity.waitingOrder()
        activity.tapText("放弃支付")
        activity.await { nav.currentDestination?.route == "home" }
        assertNull(OrderHolder.capturedPhoto)
        assertNull(OrderHolder.orderNo)
    }

    @Test
    fun whenPrintCostsMoreTheVisitorChoosesTheDeliverTypeFirst() {
        val activity = pay(canPrint = true)
        activity.await { "选择出片方式" in allTexts() && "电子版 ¥19.9" in allTexts() }
        // With a printer, no order is created until a deliver type is picked.
        assertNull(OrderHolder.orderNo)
        activity.tapText("打印版 ¥29.9")
        val sn = activity.waitingOrder()
        assertEquals("¥29.9", activity.allTexts().first { it.startsWith("¥") })
        // The print choice reaches the backend as deliver_type 2.
        assertEquals("2", backend.call("order/status?order_sn=$sn", post = false)["data"]!!.jsonObject["deliver_type"]!!.jsonPrimitive.content)
    }

    @Test
    fun aTapOnTheQrCodeOpensThePayLink() {
        val activity = pay()
        val sn = activity.waitingOrder()
        // Tapping the QR code must start an ACTION_VIEW intent whose link is built from the order
        // number.
        activity.tapText("支付二维码")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("weixin://wxpay/bizpayurl?pr=$sn", intent.dataString)
    }
}
