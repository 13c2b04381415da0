package com.oblevo.kiosk

import android.net.ConnectivityManager
import android.speech.tts.TextToSpeech
import app.remote.ApiClient
import app.remote.BackendStandIn
import app.voice.NetworkState
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** ZhipaiApp as Robolectric starts it from the manifest, with the setting pointing at the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendStandIn()

        /** Robolectric reuses the sandbox: the app's once-per-process network flag starts fresh, as in a new process. */
        @BeforeClass @JvmStatic fun freshProcess() { NetworkState.monitoringStarted = false }
    }

    @Test
    fun appStartWiresBackendNetworkVoiceAndHeartbeat() {
        val app = RuntimeEnvironment.getApplication() as ZhipaiApp
        assertEquals(backend.baseUrl, ApiClient.baseUrl)
        assertEquals(1, shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.size)
        val tts: TextToSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance()
        assertSame(tts, app.voicePlayer.tts)
        assertTrue(app.heartbeatManager.job!!.isActive)
        // the first heartbeat goes out at once, and the voice pack is loaded then synced
        until { backend.state()["heartbeats"]!!.jsonObject.values.sumOf { it.jsonPrimitive.int } >= 1 }
        until { app.voicePlayer.voiceCache.index.manifest["welcome"]?.version == 2 }
    }
}
