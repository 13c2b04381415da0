/*
 * Drives each of the app's API classes over real HTTP against the backend process that
 * BackendStandIn starts, and checks both the decoded results and the state the backend records.
 * The rule points ApiClient.baseUrl at that process before each test. noSerialYet then empties
 * DeviceState.serialNumber. Within a test the order of calls matters, because authenticating
 * stores the serial that later heartbeats and config fetches send. The fetch helper downloads raw
 * bytes through ApiClient's own client rather than a plain OkHttpClient.
 */
package app.remote

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import app.remote2.DeviceAuthApi
import app.remote2.FileRepository
import app.remote2.FrameRepository
import app.remote2.OrderApi
import app.remote2.PrintOrderApi
import app.remote2.SettingsApi
import app.remote2.TemplateApi
import app.remote2.VoiceApi
import app.task.DeviceState
import com.oblevo.kiosk.data.model.CreateOrderReq
import com.oblevo.kiosk.data.model.UpdateFrameReq
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's API classes against the backend stand-in, one family of calls per test. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiLayerTest {
    /**
     * As a per-method rule it starts a new backend process before each test and destroys it after,
     * so heartbeat counts, orders and task ids never carry over between tests.
     */
    @get:Rule val backend = BackendStandIn()

    /**
     * DeviceState.serialNumber is global, so emptying it stops a serial from an earlier test
     * leaking in and lets the header test's first heartbeat go out without one.
     */
    @Before fun noSerialYet() { DeviceState.serialNumber = "" }

    /**
     * Runs a blocking GET and reads the whole body; body!! throws if the response has none, and
     * use closes the response once the bytes are read.
     */
    private fun fetch(url: String): ByteArray =
        ApiClient.httpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }

    @Test
    fun deviceRegistersSendsHeartbeatsAndReadsConfig() = runBlocking {
        val api = DeviceAuthApi()
        // Authenticating an unknown serial registers it as active with the backend's idle timeout
        // and sound setting, and the call stores the serial in DeviceState.
        val auth = api.authenticateDevice(deviceSn = "kiosk-new", deviceModel = "Robolectric")
        assertTrue(auth.ok)
        assertEquals("active", auth.status)
        assertEquals(120, auth.idleTimeout)
        assertEquals(true, auth.soundEnabled)
        assertEquals("kiosk-new", DeviceState.serialNumber)
        // a serial the backend has seen keeps its stored status
        assertEquals("disabled", api.authenticateDevice("kiosk-disabled-demo", "Robolectric").status)

        // Heartbeats carry the serial from the last authentication, so both count under the
        // disabled serial rather than under the first one.
        assertTrue(api.sendHeartbeat())
        assertTrue(api.sendHeartbeat())
        // state() reads test/state, where heartbeats maps each serial to its count, so two beats
        // read back as 2.
        assertEquals(2, backend.state()["heartbeats"]!!.jsonObject["kiosk-disabled-demo"]!!.jsonPrimitive.int)

        // The config is fetched for the current serial, which is why deviceSn echoes the last
        // authenticated one.
        val config = SettingsApi().fetchDeviceConfig()!!
        assertEquals(true, config.canPrint)
        assertEquals("kiosk-disabled-demo", config.deviceSn)
        assertEquals(29.9, config.printPrice!!, 0.0)

        ApiClient.baseUrl = "http://127.0.0.1:1/api/v1/" // nothing listens: failures are answers, not crashes
        // Each call reports the refused connection in its own way: false, a response whose ok is
        // false, or null.
        assertFalse(api.sendHeartbeat())
        assertFalse(api.authenticateDevice("kiosk-new", "Robolectric").ok)
        assertNull(SettingsApi().fetchDeviceConfig())
    }

    @Test
    fun templatesFilterByCategoryGenderTopicAndTag() = runBlocking {
        val api = TemplateApi()
        // The template list yields one category per entry in this order, and fetchTemplates with
        // every filter null returns all five templates.
        assertEquals(listOf("adult", "child", "group", "idphoto", "scenic"), api.fetchTemplateList().map { it.category })
        assertEquals(5, api.fetchTemplates(null, null, null, null).list!!.size)
        // Filters narrow the result: category 1 with gender 2 leaves only 101, while topic 1 or
        // the tag bright each select 101 and 103.
        assertEquals(listOf("101"), api.fetchTemplates(categoryId = 1, gender = 2, topicId = null, tag = null).list!!.map { it.id })
        assertEquals(listOf("101", "103"), api.fetchTemplates(null, null, topicId = "1", tag = null).list!!.map { it.id })
        assertEquals(listOf("101", "103"), api.fetchTemplates(null, null, null, tag = "bright").list!!.map { it.id })
        assertEquals(listOf("bright", "fun"), api.fetchTemplateTags(2, null)!!.list)
        // Topics list their template ids as Long values, hence 101L and 103L.
        assertEquals(listOf(101L, 103L), api.fetchTemplateTopics()!!.list!!.first().templates)
    }

    @Test
    fun framesStickersAndBorder() = runBlocking {
        val repo = FrameRepository()
        // Read as page and page size: page 1 of size 60 holds frames 11 to 13, and page 2 of size
        // 2 skips the first two, leaving 13.
        assertEquals(listOf(11, 12, 13), repo.fetchFrames(1, 60)!!.list!!.map { it.id })
        assertEquals(listOf(13), repo.fetchFrames(2, 2)!!.list!!.map { it.id })
        // With no model id matchFrame settles on frame 11, and an unknown model id gives null
        // rather than an error.
        assertEquals(11, repo.matchFrame(modelId = null)!!.frameId)
        assertNull(repo.matchFrame(modelId = 99))
        assertEquals(listOf("Star", "Heart", "Crown"), repo.fetchStickers(1, 60)!!.list!!.map { it.name })
        assertEquals("img/border.png", repo.fetchBorder()!!.borderImg)
    }

    @Test
    fun uploadedPhotoComesBackThroughFileAccess() = runBlocking {
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val key = FileRepository().upload(bitmap)
        // The same bitmap is encoded as JPEG at quality 90 and must match the served file byte for
        // byte, so this only holds if upload compresses it the same way.
        val jpeg = java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        assertArrayEquals(jpeg, fetch(ApiClient.resolveUrl(key)!!))
        // ApiClient.url turns a storage key into the backend's file/access URL with the key as a
        // query parameter, while decode returns an absolute https URL unchanged.
        assertEquals(backend.baseUrl + "file/access?key=img/t101.png", ApiClient.url("img/t101.png"))
        assertEquals("https://cdn.example/a.png", ApiClient.decode("https://cdn.example/a.png"))
    }

    @Test
    fun orderIsUnpaidUntilPaidThenGeneratesPrintsAndUpgrades() = runBlocking {
        val api = OrderApi()
        // A new order for template 101 starts unpaid at 19.9, and HD generation is refused until
        // it is paid.
        val order = api.createOrder(CreateOrderReq(templateId = "101", originImgKey = "upload/1-a.jpg"))
        val orderNo = order.orderNo!!
        assertEquals(true, order.needPay)
        assertEquals(19.9, order.totalAmount!!, 0.0)
        assertEquals("unpaid", api.fetchOrderStatus(orderNo).status)
        assertFalse(api.generateHd(orderNo))

        // test/pay marks the order paid directly, without any payment flow.
        backend.call("test/pay?order_sn=$orderNo")
        assertEquals("paid", api.fetchOrderStatus(orderNo).status)
        assertTrue(api.generateHd(orderNo))
        // Each progress poll advances the job by 25, so three polls read 25, 50 and 75, and the
        // fourth reports done with an image key.
        assertEquals(listOf(25, 50, 75), List(3) { api.getHdProgress(orderNo)!!.progress })
        val done = api.getHdProgress(orderNo)!!
        assertEquals("done", done.status)
        // The served image starts with 0x89 and P, the beginning of the PNG signature; masking
        // with 0xFF turns the signed byte -119 back into 137.
        assertEquals(listOf(0x89, 'P'.code), fetch(ApiClient.resolveUrl(done.imageKey)!!).take(2).map { it.toInt() and 0xFF })
        assertEquals(done.imageKey, api.getOrderView(orderNo)!!.finalImg)

        // Composing with frame 12 yields border/<orderNo>-12.png, while an unknown frame 99 comes
        // back as composeError text instead of a thrown exception.
        val framed = api.updateFrame(UpdateFrameReq(orderSn = orderNo, photoSn = done.imageKey, frameId = 12, compose = 1))!!
        assertEquals("border/$orderNo-12.png", framed.borderUrl)
        assertNotNull(framed.finalImgKey)
        assertEquals("frame not found", api.updateFrame(UpdateFrameReq(orderNo, null, 99, 1))!!.composeError)

        val upgrade = api.startUpgradePrint(orderNo)!!
        // The tolerance allows for rounding noise in a double amount. The addon order reads paid 0
        // until test/pay-upgrade sets it to 1.
        assertEquals(10.0, upgrade.diffAmount!!, 1e-9)
        assertEquals(0, api.getUpgradeStatus(upgrade.addonOrderSn!!)!!.paid)
        backend.call("test/pay-upgrade?addon_order_sn=${upgrade.addonOrderSn}")
        assertEquals(1, api.getUpgradeStatus(upgrade.addonOrderSn!!)!!.paid)

        // An unknown order gives null from getOrderView, but fetchOrderStatus throws it, carrying
        // the backend's message.
        assertNull(api.getOrderView("missing"))
        assertEquals("order not found", runCatching { api.fetchOrderStatus("missing") }.exceptionOrNull()?.message)
    }

    @Test
    fun printDispatchReturnsATaskForAKnownOrder() = runBlocking {
        val orderNo = OrderApi().createOrder(CreateOrderReq(templateId = "102")).orderNo!!
        val api = PrintOrderApi()
        // Task ids count up from 1 within one backend run, whether or not a spec and frame are
        // given, and an unknown order yields null.
        assertEquals(1L, api.dispatchPrint(orderNo, specId = 1, frameId = 11)!!.taskId)
        assertEquals(2L, api.dispatchPrint(orderNo, null, null)!!.taskId)
        assertNull(api.dispatchPrint("missing", null, null))
        assertTrue(api.checkOrderExists(orderNo))
        assertFalse(api.checkOrderExists("missing"))
    }

    @Test
    fun voiceListNamesDownloadableFiles() = runBlocking {
        // syncVoice(null) returns the whole voice list, in which welcome is at version 2 on this
        // backend.
        val list = VoiceApi().syncVoice(null)!!.list!!
        val welcome = list.first { it.promptKey == "welcome" }
        assertEquals(2, welcome.version)
        // VoiceCache resolves a relative voice_url to baseUrl + its last segment
        val wav = fetch(backend.baseUrl + welcome.voiceUrl!!.substringAfterLast('/'))
        // A WAV file begins with the ASCII bytes RIFF.
        assertEquals("RIFF", String(wav, 0, 4))
    }

    @Test
    fun aboutMenuCarriesItemsAndExitPassword() = runBlocking {
        val menu = SettingsApi().fetchAboutMenu()!!
        assertEquals("2468", menu.exitPassword)
        assertEquals(listOf("help", "privacy"), menu.list!!.map { it.key })
        assertTrue(SettingsApi().isSiteReachable("https://example.com"))
        assertFalse(SettingsApi().isSiteReachable("nope"))
    }

    @Test
    fun headersCarryTheSerialOnlyOnceSetAndRewriteTheLocalHost() = runBlocking {
        // Before a serial is set the heartbeat has no X-Device-SN header, and its Host header
        // names the service host instead of the local address the request went to.
        DeviceAuthApi().sendHeartbeat()
        var headers = backend.state()["last_headers"]!!.jsonObject
        assertNull(headers["X-Device-SN"])
        assertEquals("www.kiosk-service.example", headers["Host"]!!.jsonPrimitive.content)

        // Once set, the serial rides on the request and the backend counts the beat under it.
        DeviceState.serialNumber = "kiosk-7"
        DeviceAuthApi().sendHeartbeat()
        headers = backend.state()["last_headers"]!!.jsonObject
        assertEquals("kiosk-7", headers["X-Device-SN"]!!.jsonPrimitive.content)
        assertEquals(1, backend.state()["heartbeats"]!!.jsonObject["kiosk-7"]!!.jsonPrimitive.int)
    }
}
