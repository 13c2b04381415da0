/*
 * Runs the generating, print and result routes inside the app's own navigation graph against
 * BackendStandIn. Each test starts from a paid electronic order of template 101 and the device
 * config that the settings call returns. open() starts the kiosk at home, clears quiet hours,
 * reports TTS ready, runs an optional hook and then navigates. The helpers read the current route,
 * the spoken prompts, the current entry's UpgradeViewModel and its print service, and the
 * backend's print records for this order. The upgrade tests wait in real time, so the looper and
 * the backend's answers are stepped together.
 */
package app.print

import android.speech.tts.TextToSpeech
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import app.album.AlbumStore
import app.generating.GeneratingViewModel
import app.navigation.OrderHolder
import app.print.result.UpgradeViewModel
import app.remote.BackendStandIn
import app.remote2.OrderApi
import app.remote2.SettingsApi
import app.voice.PromptStrings
import com.oblevo.kiosk.FreshRecomposerRule
import com.oblevo.kiosk.MainActivity
import com.oblevo.kiosk.ZhipaiApp
import com.oblevo.kiosk.allTexts
import com.oblevo.kiosk.await
import com.oblevo.kiosk.descriptions
import com.oblevo.kiosk.idle
import com.oblevo.kiosk.kioskGraph
import com.oblevo.kiosk.tapText
import com.oblevo.kiosk.data.model.CreateOrderReq
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import store.recordedDataStore

/** The "generating", "print" and "result" routes in the app's own graph, on the stand-in, after a payment. */
@RunWith(RobolectricTestRunner::class)
class GeneratingPrintResultTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendStandIn()
    }

    @get:Rule val fresh = FreshRecomposerRule()
    private lateinit var nav: NavHostController
    private lateinit var activity: MainActivity

    /** The splash's device config (prints; 19.9 electronic, 29.9 print) and an electronic order of template 101 that the test paid. */
    @Before
    fun paidOrder() {
        // OrderHolder is shared between tests, so it is reset and then filled with the config, a
        // new order and its view code before that order is paid.
        OrderHolder.reset()
        OrderHolder.deviceConfig = runBlocking { SettingsApi().fetchDeviceConfig() }
        OrderHolder.orderNo = newOrder()
        OrderHolder.viewQrCode = "order:" + OrderHolder.orderNo
        backend.call("test/pay?order_sn=${OrderHolder.orderNo}")
    }

    /**
     * Creates an order through the API and returns its number; it throws if the backend gives
     * none.
     */
    private fun newOrder() = runBlocking { OrderApi().createOrder(CreateOrderReq(templateId = "101")) }.orderNo!!

    /** The order's picture, as the generating page leaves it. */
    private fun generated() = runBlocking {
        val api = OrderApi()
        api.generateHd(OrderHolder.orderNo!!)
        // Each poll overwrites finalImgKey, so the key from the last answer is the one that
        // remains.
        repeat(4) { OrderHolder.finalImgKey = api.getHdProgress(OrderHolder.orderNo!!)?.imageKey }
    }

    /**
     * before runs after the kiosk is up but before navigation, so it can prepare state reachable
     * from the home entry before the target page opens.
     */
    private fun open(route: String, before: () -> Unit = {}) {
        activity = kioskGraph("home").also { nav = it.second }.first
        (activity.application as ZhipaiApp).voicePlayer.configureQuietHours(null, null)
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        before()
        nav.navigate(route)
    }

    private fun route() = nav.currentDestination?.route
    private fun spoken() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).spokenTextList
    private fun prompt(key: String) = PromptStrings.prompts.getValue(key)
    private fun upgrade() = ViewModelProvider(nav.currentBackStackEntry!!)[UpgradeViewModel::class.java]
    private fun printer() = upgrade().printService
    /**
     * The backend's print records, narrowed to those whose orderNo matches the current order.
     */
    private fun prints() = backend.state()["prints"]!!.jsonArray.map { it.jsonObject }.filter { it["orderNo"]!!.jsonPrimitive.content == OrderHolder.orderNo }

    @Test
    fun generationPollsItsProgressAndGoesOnToPrintOnAKioskThatPrints() {
        open("generating")
        activity.await { route() == "print" }
        // the stand-in answers 25 % more at each poll: the picture came after four of them
        assertEquals(100, ViewModelProvider(nav.previousBackStackEntry!!)[GeneratingViewModel::class.java].uiState.value.progress)
        assertEquals("hd/${OrderHolder.orderNo}.png", OrderHolder.finalImgKey)
    }

    @Test
    fun aFailedGenerationShowsRetryAndRetryGeneratesAgain() {
        OrderHolder.orderNo = newOrder() // unpaid: the stand-in refuses to generate it
        open("generating")
        activity.await { "生成失败了" in allTexts() && "生成请求失败，请重试" in allTexts() }
        backend.call("test/pay?order_sn=${OrderHolder.orderNo}")
        activity.tapText("重试")
        activity.await { route() == "print" }
    }

    @Test
    fun printingWithoutAnOrderNumberFails() {
        // Without an order number the page still offers printing, and the error appears only after
        // the tap.
        OrderHolder.orderNo = null
        open("print")
        activity.await { "开始打印" in allTexts() }
        activity.tapText("开始打印")
        activity.await { "缺少订单号，无法打印" in allTexts() }
    }

    @Test
    fun printDispatchesTheOrderFinishesPrintsAgainAndGoesToTheResult() {
        // frameId 12 must reach the backend's print record together with spec 1.
        OrderHolder.frameId = 12
        open("print")
        activity.await { "开始打印" in allTexts() }
        activity.tapText("开始打印")
        activity.await { "打印完成" in allTexts() }
        val task = prints().single()
        assertEquals(listOf("1", "12"), listOf(task["specId"]!!.jsonPrimitive.content, task["frameId"]!!.jsonPrimitive.content))
        activity.tapText("再次打印")
        // Printing again adds a second record for the same order.
        activity.await { prints().size == 2 }
        activity.tapText("完成")
        activity.await { route() == "result" }
    }

    @Test
    fun theResultShowsTheCopysQrAndCloseResetsTheOrderAndGoesHome() {
        generated()
        open("result")
        activity.await { "领取码" in activity.descriptions() }
        activity.tapText("完成")
        activity.await { route() == "home" }
        assertNull(OrderHolder.orderNo)
    }

    @Test
    fun paySuccessRecordsTheShotInTheAlbumAndSpeaks() {
        generated()
        open("result")
        activity.await { "已存入相册" in allTexts() }
        val recorded = runBlocking { activity.recordedDataStore.data.first()[AlbumStore(activity).recordedKey] }
        // The album DataStore must hold the final image key once the result page shows its saved
        // text.
        assertTrue(OrderHolder.finalImgKey!! in recorded!!)
        // the server's text for pay_success where the voice pack has synced, else the app's own
        activity.await { spoken().any { it == prompt("pay_success") || it == "Payment received" } }
    }

    @Test
    fun anOrderPaidAsAPrintIsPrintedOnTheKiosksPrinter() {
        generated()
        // orderType 2 makes the result page print on the kiosk's printer without a tap.
        OrderHolder.orderType = 2
        open("result")
        activity.await { "打印完成，请取走照片" in allTexts() }
        assertEquals(listOf(OrderHolder.orderNo to 1), printer().jobs)
        val jpeg = File(printer().printed.single()).readBytes()
        // The printed file must begin with the JPEG start-of-image marker; each byte is masked to
        // read it unsigned.
        assertEquals(listOf(0xFF, 0xD8), jpeg.take(2).map { it.toInt() and 0xFF })
        activity.await { prompt("print_done") in spoken() }
    }

    @Test
    fun aPrinterFailureIsNotShownAsPrinted() {
        generated()
        OrderHolder.orderType = 2
        open("result") {
            val home = nav.currentBackStackEntry!!
            // The failure is set before navigating, so it is already in place when the result page
            // starts printing.
            ViewModelProvider(home, HiltViewModelFactory(activity, home))[UpgradeViewModel::class.java].printService.failure = IllegalStateException("out of paper")
        }
        // Waits until the job is recorded and printing has stopped, then idles once more so that
        // any late success would have had time to show.
        activity.await { printer().jobs.isNotEmpty() && !upgrade().uiStateFlow.value.printing }
        idle()
        assertTrue(printer().printed.isEmpty())
        assertFalse(upgrade().uiStateFlow.value.printDone || "打印完成，请取走照片" in activity.allTexts() || prompt("print_done") in spoken())
    }

    private fun openUpgrade() {
        generated()
        open("result")
        activity.await { "升级打印补差价" in allTexts() }
        activity.tapText("升级打印补差价")
        // The shown difference is the 29.9 print price minus the 19.9 electronic price: 10.0.
        activity.await { "扫码支付差价 ¥10.0，支付后自动打印" in allTexts() && "领取码" in activity.descriptions() }
    }

    /** Runs the looper for [seconds] while the stand-in answers on its threads. */
    private fun runFor(seconds: Int) = repeat(seconds * 5) { idle(200); Thread.sleep(20) }

    @Test
    fun theUpgradeShowsItsQrWaitsUntilPaidThenPrints() {
        openUpgrade()
        // Five seconds of polling without a payment must print nothing.
        runFor(5)
        assertTrue(printer().printed.isEmpty())
        // The upgrade is paid as an add-on order whose number is the order's own number with -P
        // appended.
        backend.call("test/pay-upgrade?addon_order_sn=${OrderHolder.orderNo}-P")
        activity.await { printer().printed.size == 1 && "打印完成，请取走照片" in allTexts() }
        // A paid upgrade sets the order's deliverType to 2.
        assertEquals(2, OrderHolder.deliverType)
        activity.await { prompt("print_upgraded") in spoken() }
    }

    @Test
    fun closingTheUpgradePanelStopsItsPoll() {
        openUpgrade()
        activity.tapText("关闭")
        activity.await { "写真已完成" in allTexts() }
        // A payment made after the panel has closed must print nothing within six seconds, and
        // deliverType stays unset.
        backend.call("test/pay-upgrade?addon_order_sn=${OrderHolder.orderNo}-P")
        runFor(6)
        assertTrue(printer().printed.isEmpty())
        assertNull(OrderHolder.deliverType)
    }
}
