/*
 * Drives the running kiosk from home through the camera, preview and frame routes on a wide
 * landscape screen with native graphics, and tells which lens is bound by the colour of the
 * PreviewView's background. A single visitor flow is followed in order: the shutter countdown
 * spoken through TextToSpeech, the captured photo left in OrderHolder, next and back through
 * frame, then retake, lens flip and back home. At the end a private field is read by reflection to
 * check that no camera binding is left.
 */
package app.camera2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import app.navigation.OrderHolder
import app.remote.BackendStandIn
import com.oblevo.kiosk.FreshRecomposerRule
import com.oblevo.kiosk.MainActivity
import com.oblevo.kiosk.allTexts
import com.oblevo.kiosk.await
import com.oblevo.kiosk.kioskAtHome
import com.oblevo.kiosk.routeLog
import com.oblevo.kiosk.tap
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * The camera and photo-confirm routes on the running kiosk (a wide screen), over the stand-in camera
 * (front lens red, back lens blue).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land")
class CameraScreenTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendStandIn()
    }

    @get:Rule val fresh = FreshRecomposerRule()

    /**
     * Depth-first search of the view tree: it returns the view itself if it is a PreviewView, else
     * the first match among a group's children, else null.
     */
    private fun View.preview(): PreviewView? =
        this as? PreviewView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).preview() } }

    private fun MainActivity.previewColour() = (window.decorView.preview()?.background as? ColorDrawable)?.color

    @Test
    fun theShutterCountsDownAndTakesThePhotoThePreviewConfirmsFlipSwitchesLensAndBackReleases() {
        val route = routeLog()
        val activity = kioskAtHome(route)
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Init is reported as SUCCESS by hand before any spoken prompt is awaited.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        activity.tap("Cartoon")
        activity.await { route() == "camera" && "内置摄像头" in allTexts() && previewColour() == Color.rgb(200, 40, 40) }

        activity.tap("拍照")
        // Waits for 3, then 2, then 1 to each become the last spoken text, in that order.
        for (n in 3 downTo 1) activity.await { tts.lastSpokenText == "$n" }
        activity.await { route() == "preview" }
        assertTrue(Color.red(OrderHolder.capturedPhoto!!.getPixel(5, 5)) > 150)
        activity.tap("下一步")
        activity.await { route() == "frame" }
        activity.tap("返回")
        activity.await { route() == "preview" }

        activity.tap("重拍")
        activity.await { route() == "camera" && "请重新拍照" in tts.spokenTextList }
        activity.tap("翻转")
        activity.await { previewColour() == Color.rgb(40, 60, 200) }
        activity.tap("返回")
        activity.await { route() == "home" }
        // The private bound field is made accessible by reflection, and its set must be empty once
        // the kiosk is back home.
        val bound = L.e_2::class.java.getDeclaredField("bound").apply { isAccessible = true }
        assertTrue((bound.get(L.e_2.e) as Set<*>).isEmpty())
    }
}
