/*
 * Runs CameraController on a Robolectric ComponentActivity with native graphics. The controller is
 * started on a PreviewView and reports through a TaggedHolder of an error state and a label state.
 * Each test first starts the camera and idles the main looper until it is bound. It then checks
 * the reported label, a picture's size, colour and delivery thread, a lens switch, or unbinding.
 */
package app.camera

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.camera.view.PreviewView
import androidx.compose.runtime.mutableStateOf
import app.tagged.TaggedHolder
import com.oblevo.kiosk.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** CameraController on an activity's lifecycle, reporting to the camera screen's states (TaggedHolder kind 10), over the stand-in camera (front lens red, back lens blue). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraControllerTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val controller = CameraController(activity, activity)
    /**
     * Starts non-null, so the test can see startCamera set it to null when the start succeeds.
     */
    private val error = mutableStateOf<String?>("stale")
    private val label = mutableStateOf<String?>(null)

    /**
     * until only polls, so each poll idles the main looper first to let the callbacks posted to it
     * run.
     */
    private fun idleUntil(done: () -> Boolean) = until {
        shadowOf(Looper.getMainLooper()).idle()
        done()
    }

    private fun start() {
        controller.startCamera(PreviewView(activity), TaggedHolder(error, 10, label))
        idleUntil { controller.isBound }
    }

    /** Takes a picture and returns the bitmap with whether it came on the main thread. */
    private fun shoot(degrees: Int): Pair<Bitmap?, Boolean> {
        var result: Pair<Bitmap?, Boolean>? = null
        // result stays null until the callback runs, and the !! below relies on idleUntil having
        // seen it set.
        controller.takePicture(degrees) { result = it to (Looper.myLooper() == Looper.getMainLooper()) }
        idleUntil { result != null }
        return result!!
    }

    private fun assertColour(expected: Int, bitmap: Bitmap) {
        // Only the centre pixel is sampled, and red and blue may each differ by less than 16, so
        // small colour shifts still pass. Green is not compared.
        val pixel = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
        assertTrue("pixel ${Integer.toHexString(pixel)}", Math.abs(Color.red(pixel) - Color.red(expected)) < 16 &&
            Math.abs(Color.blue(pixel) - Color.blue(expected)) < 16)
    }

    @Test
    fun startReportsTheBuiltInCamera() {
        start()
        assertEquals("内置摄像头", label.value)
        assertNull(error.value)
    }

    @Test
    fun takePictureDeliversTheRotatedLensPictureOnTheMainThread() {
        start()
        val (bitmap, onMain) = shoot(90)
        assertTrue(onMain)
        assertEquals(48 to 64, bitmap!!.width to bitmap.height)
        assertColour(Color.rgb(200, 40, 40), bitmap)
    }

    @Test
    fun switchCameraRebindsTheOtherLens() {
        start()
        controller.switchCamera()
        assertColour(Color.rgb(40, 60, 200), shoot(0).first!!)
    }

    @Test
    fun unbindReleasesTheCamera() {
        start()
        controller.unbind()
        assertFalse(controller.isBound)
        // After unbind, takePicture still calls back, with a null bitmap, so shoot returns instead
        // of timing out.
        assertNull(shoot(0).first)
    }
}
