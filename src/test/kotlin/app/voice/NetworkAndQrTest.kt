/*
 * Covers three small pieces: NetworkWatcher turning connectivity callbacks into NetworkState
 * flows, QrBitmapLoader rendering text as a two-colour QR bitmap that ZXing reads back, and
 * DualPrice's price comparison. Robolectric's shadow ConnectivityManager lets the test take out
 * the registered callback and call onLost and onAvailable by hand, so no real network change is
 * needed.
 */
package app.voice

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkAndQrTest {
    @Test
    fun networkStateFollowsTheConnectivityCallbacks() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // registered as ZhipaiApp registers it
        cm.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            NetworkWatcher(0, cm)
        )
        // single() also checks that exactly one callback is registered, and the active network is
        // captured before clearAllNetworks removes it.
        val watcher = shadowOf(cm).networkCallbacks.single()
        val network = cm.activeNetwork!!

        // With every network cleared and the default inactive, nothing else is online when onLost
        // runs, so both flows drop to false.
        shadowOf(cm).clearAllNetworks()
        shadowOf(cm).setDefaultNetworkActive(false)
        watcher.onLost(network)
        assertEquals(false, NetworkState.onlineFlow.value)
        assertEquals(false, NetworkState.online.value)

        watcher.onAvailable(network)
        assertTrue(NetworkState.onlineFlow.value)
    }

    @Test
    fun qrBitmapOfTheGivenSizeDecodesBackToItsText() = runBlocking {
        // loadQrBitmap takes a continuation, and suspendCoroutineUninterceptedOrReturn hands it
        // the current one, so the bitmap is either returned directly or delivered by resuming.
        val bitmap = suspendCoroutineUninterceptedOrReturn<Bitmap?> { QrBitmapLoader.loadQrBitmap("K202612160001", 360, it) }!!
        assertEquals(360, bitmap.width)
        assertEquals(360, bitmap.height)
        val pixels = IntArray(360 * 360).also { bitmap.getPixels(it, 0, 360, 0, 0, 360, 360) }
        // Only two colours appear, giving the reader clear dark and light modules to binarize.
        assertEquals(setOf(0xFF0E1A2B.toInt(), 0xFFFFFFFF.toInt()), pixels.toSet())
        val decoded = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(360, 360, pixels))))
        assertEquals("K202612160001", decoded.text)
        assertNull(suspendCoroutineUninterceptedOrReturn<Bitmap?> { QrBitmapLoader.loadQrBitmap("", 360, it) }) // nothing to encode
    }

    @Test
    fun printIsPricierOnlyBeyondRoundingNoise() {
        // Print counts as pricier only when it exceeds the other price by more than rounding
        // noise: a 1e-12 excess does not count, and a lower print price never does.
        assertTrue(DualPrice(19.9, 29.9, true).isPrintPricier())
        assertFalse(DualPrice(10.0, 10.0 + 1e-12, true).isPrintPricier())
        assertFalse(DualPrice(29.9, 19.9, true).isPrintPricier())
    }
}
