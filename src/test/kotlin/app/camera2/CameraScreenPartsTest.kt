package app.camera2

import android.graphics.Bitmap
import android.graphics.Color
import android.speech.tts.TextToSpeech
import androidx.activity.ComponentActivity
import androidx.camera.view.PreviewView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.camera.CameraController
import app.tagged.TaggedHolder
import app.ui.ActionHandler
import com.oblevo.kiosk.ZhipaiApp
import com.oblevo.kiosk.await
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowTextToSpeech

/** The camera screen's parts over the stand-in camera (front lens red, back lens blue): countdown and capture, flip, leaving. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraScreenPartsTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val controller = CameraController(activity, activity)
    private val controllerState: MutableState<Any?> = mutableStateOf(controller)

    private fun idleUntil(done: () -> Boolean) = activity.await { done() }

    private fun start() {
        controller.startCamera(PreviewView(activity), TaggedHolder(mutableStateOf<String?>(null), 10, mutableStateOf<String?>(null)))
        idleUntil { controller.isBound }
    }

    private fun shotRed(): Boolean {
        var shot: Bitmap? = null
        controller.takePicture(0) { shot = it }
        idleUntil { shot != null }
        return Color.red(shot!!.getPixel(10, 10)) > Color.blue(shot!!.getPixel(10, 10))
    }

    @Test
    fun shutterCountdownSpeaksThreeTwoOneFlashesAndTakesThePicture() {
        start()
        val voice = (activity.application as ZhipaiApp).voicePlayer
        voice.configureQuietHours(null, null)
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        val countdown = mutableStateOf<Int?>(null)
        val flash = mutableStateOf(false)
        var photo: Bitmap? = null
        StateSetterLambda(countdown, 1).invoke()
        while (countdown.value != null) {
            val n = countdown.value!!
            runBlocking { countdownCoroutine(countdown, voice, 0, flash, controllerState) { photo = it } }
            // each step speaks its number (3, 2, 1) before it counts down
            if (n > 0) idleUntil { shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText == "$n" }
        }
        idleUntil { photo != null }
        assertTrue(flash.value)
    }

    @Test
    fun captureWithoutACameraTakesTheFlashDown() {
        val flash = mutableStateOf(false)
        runBlocking { countdownCoroutine(mutableStateOf(0), (activity.application as ZhipaiApp).voicePlayer, 0, flash, mutableStateOf(null)) {} }
        assertFalse(flash.value)
    }

    @Test
    fun flipRebindsTheOtherLens() {
        start()
        assertTrue(shotRed())
        StateSetterLambda(controllerState, 0).invoke()
        idleUntil { controller.isBound }
        assertFalse(shotRed())
    }

    @Test
    fun leavingReleasesTheCamera() {
        start()
        val bound = mutableStateOf<Any?>(PreviewView(activity))
        (ActionHandler(controllerState, 4, bound).invoke(null) as DisposableEffectResult).dispose()
        assertFalse(controller.isBound)
        assertNull(controllerState.value)
        assertNull(bound.value)
    }
}
