package com.oblevo.kiosk

import android.Manifest
import android.os.Looper
import android.provider.Settings
import android.speech.tts.TextToSpeech
import app.navigation.OrderHolder
import app.remote.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import screensaver.clockText
import screensaver.showsClock
import java.time.Duration

/** The kiosk as it starts: ZhipaiApp, then MainActivity with KioskNavHost, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendStandIn()
    }

    @get:Rule val fresh = FreshRecomposerRule()

    private fun start(androidId: String): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, androidId)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun splashRegistersTheDeviceAndReachesTheScreensaver() {
        val activity = start("kiosk-start")
        activity.await { showsClock() }
        assertTrue(OrderHolder.deviceConfig?.canPrint == true)
    }

    @Test
    fun homeSpeaksItsPromptAndTheIdleWatchdogReturnsToTheScreensaver() {
        val activity = start("kiosk-idle")
        activity.await { showsClock() }
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // The shadow TextToSpeech does not initialise by itself, so its listener is told it
        // succeeded before anything is spoken.
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        val pack = (activity.application as ZhipaiApp).voicePlayer.voiceCache
        until { pack.index.manifest["welcome"]?.version == 2 }
        activity.tapText(activity.clockText()!!) // a touch, which also restarts the idle watchdog
        val touched = android.os.SystemClock.uptimeMillis()
        activity.await { "选择模板" in allTexts() }
        // the voice pack synced at start gives "welcome" the server's text
        assertEquals("Welcome, please pick a template", shadowOf(tts).lastSpokenText)
        // up to 5 s before the timeout, counted from the touch (waiting for home ran the clock too)
        val waited = android.os.SystemClock.uptimeMillis() - touched
        // Runs the clock to 5 s before the timeout, counted from the touch. With a 60 s timeout
        // and 1,200 ms already spent waiting, it idles 53,800 ms, so home must still show; the
        // next 10 s carry it past the timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(OrderHolder.idleTimeoutSeconds * 1000L - 5000L - waited))
        activity.await { "选择模板" in allTexts() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        activity.await { showsClock() }
    }

    @Test
    fun aDisabledDeviceShowsItsMessageAndRestartGoesBackToSplash() {
        val serial = "kiosk-" + java.security.MessageDigest.getInstance("SHA-1")
            .digest("acmekiosk|kiosk-off".toByteArray()).joinToString("") { "%02x".format(it) }
        backend.call("test/device?sn=$serial&status=disabled")
        val activity = start("kiosk-off")
        activity.await { "设备已被停用，请联系运营人员处理" in allTexts() }
        backend.call("test/device?sn=$serial&status=active")
        activity.clickText("重新启动")
        activity.await { showsClock() }
    }
}
