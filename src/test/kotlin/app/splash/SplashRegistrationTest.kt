/*
 * Runs the splash screen's registration coroutine against a fresh backend process and waits for
 * the view model to reach Ready or Error. The serial is derived from a fixed Android ID, so the
 * test can compute the serial the app should register. OrderHolder's config and error message are
 * cleared first because they are global and would otherwise carry over between tests.
 */
package app.splash

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import app.navigation.OrderHolder
import app.remote.ApiClient
import app.remote.BackendStandIn
import app.remote2.DeviceAuthApi
import app.remote2.SettingsApi
import app.remote2.VoiceApi
import app.task.DeviceState
import app.voice.VoiceCache
import app.voice.VoicePlayer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.security.MessageDigest

/** The splash's device registration (splashStartCoroutine) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashRegistrationTest {
    @get:Rule val backend = BackendStandIn()

    private val app = RuntimeEnvironment.getApplication()
    private val player = VoicePlayer(VoiceCache(VoiceApi()))
    private val vm = SplashViewModel(DeviceAuthApi(), SettingsApi(), player)
    /**
     * The expected serial is kiosk- followed by the lowercase hex SHA-1 of a fixed prefix, a bar
     * and the Android ID set below, two hex digits per byte.
     */
    private val serial = "kiosk-" + MessageDigest.getInstance("SHA-1").digest("acmekiosk|kiosk-42".toByteArray())
        .joinToString("") { "%02x".format(it) }

    init {
        // This must be in place before register runs so the app derives the serial from this id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "kiosk-42")
        OrderHolder.deviceConfig = null
        OrderHolder.errorMessage = null
    }

    /**
     * splashStartCoroutine returns with the loading flag set while the rest runs on other threads
     * and the main looper. The loop therefore idles the looper and checks up to 500 times, 10 ms
     * apart (about five seconds), before failing.
     */
    private fun register(): SplashPhase {
        val loading = mutableStateOf(false)
        runBlocking { splashStartCoroutine(loading, vm, app) }
        assertTrue(loading.value)
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val phase = vm.state.value.phase
            if (phase == SplashPhase.Ready || phase == SplashPhase.Error) return phase
            Thread.sleep(10)
        }
        throw AssertionError("splash never finished: ${vm.state.value}")
    }

    @Test
    fun registersTheDeviceAndAppliesItsConfig() {
        assertEquals(SplashPhase.Ready, register())
        assertEquals(serial, DeviceState.serialNumber)
        assertEquals(true, OrderHolder.deviceConfig?.canPrint)
        assertEquals("Lakeside Demo", OrderHolder.siteName.value)
        assertEquals(120, OrderHolder.idleTimeoutSeconds)
        assertEquals(false, player.active)
    }

    @Test
    fun aDisabledDeviceGoesToTheErrorScreenWithItsMessage() {
        // test/device stores the disabled status for this serial, so registration ends on the
        // error screen with the disabled-device message.
        backend.call("test/device?sn=$serial&status=disabled")
        assertEquals(SplashPhase.Error, register())
        assertEquals("设备已被停用，请联系运营人员处理", OrderHolder.errorMessage)
    }

    @Test
    fun withoutTheBackendTheKioskRunsOffline() {
        // With an unreachable base URL, registration still reaches Ready, only with no device
        // config.
        ApiClient.baseUrl = "http://127.0.0.1:1/api/v1/"
        assertEquals(SplashPhase.Ready, register())
        assertEquals(null, OrderHolder.deviceConfig)
    }
}
