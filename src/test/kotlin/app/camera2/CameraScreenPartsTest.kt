/*
 * Runs countdownCoroutine to completion on a bare Robolectric activity that has no camera bound,
 * and checks that the flash flag it was given ends up false.
 */
package app.camera2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import com.oblevo.kiosk.ZhipaiApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The countdown's error path: a capture with no camera bound takes the flash down again. */
@RunWith(RobolectricTestRunner::class)
class CameraScreenPartsTest {
    @Test
    fun captureWithoutACameraTakesTheFlashDown() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val flash = mutableStateOf(false)
        // runBlocking returns only after the coroutine has finished, so the assertion below reads
        // the flag's final value.
        runBlocking { countdownCoroutine(mutableStateOf(0), (activity.application as ZhipaiApp).voicePlayer, 0, flash, mutableStateOf(null)) {} }
        assertFalse(flash.value)
    }
}
