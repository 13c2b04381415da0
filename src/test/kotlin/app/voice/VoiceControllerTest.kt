package app.voice

import android.app.Application
import app.remote.ApiClient
import app.remote.BackendStandIn
import app.remote2.DeviceAuthApi
import app.remote2.VoiceApi
import app.task.DeviceState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The heartbeat loop on a virtual clock against the backend stand-in. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoiceControllerTest {
    @get:Rule val backend = BackendStandIn()

    private fun beats() = backend.state()["heartbeats"]!!.jsonObject["kiosk-hb"]?.jsonPrimitive?.int ?: 0

    /** Lets the loop's network call finish on OkHttp's thread and the loop resume on the test clock. */
    private fun TestScope.until(condition: () -> Boolean) {
        repeat(500) { if (condition()) return; runCurrent(); Thread.sleep(10) }
        fail("timed out")
    }

    /** Gives the beat's response (or its refused connection) time to come back to the loop before the clock moves. */
    private fun TestScope.settle() = repeat(20) { runCurrent(); Thread.sleep(10) }

    private fun TestScope.beat(count: Int) { until { beats() == count }; settle() }

    @Test
    fun heartbeatEveryMinuteSurvivesAFailureAndSyncsVoicesEveryTenthBeat() = runTest {
        val app = RuntimeEnvironment.getApplication()
        val player = VoicePlayer(VoiceCache(VoiceApi()))
        player.loadCache(app)
        val controller = VoiceController(DeviceAuthApi(), player)
        DeviceState.serialNumber = "kiosk-hb"
        val standIn = ApiClient.baseUrl

        val loop = launch { HeartbeatLoop(controller)(this) }
        beat(1)

        ApiClient.baseUrl = "http://127.0.0.1:1/api/v1/" // nothing listens there
        advanceTimeBy(60_001)
        settle()
        ApiClient.baseUrl = standIn
        advanceTimeBy(60_000)
        beat(2)

        repeat(6) { advanceTimeBy(60_000); beat(3 + it) }
        assertNull(player.voiceCache.index.manifest["welcome"])
        advanceTimeBy(60_000)
        beat(9) // the tenth beat, the failed one counted
        until { player.voiceCache.index.manifest["welcome"]?.version == 2 }
        loop.cancel()
        assertEquals(9, beats())
    }
}
