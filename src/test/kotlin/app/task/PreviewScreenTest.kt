package app.task

import android.graphics.Bitmap
import android.speech.tts.TextToSpeech
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation.NavCallback
import app.navigation.OrderHolder
import app.ui.ActionHandler
import com.oblevo.kiosk.FreshRecomposerRule
import com.oblevo.kiosk.ZhipaiApp
import com.oblevo.kiosk.allTexts
import com.oblevo.kiosk.await
import com.oblevo.kiosk.idle
import com.oblevo.kiosk.tapText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** The "preview" route (photo confirm) in the app's own navigation graph. */
@RunWith(RobolectricTestRunner::class)
class PreviewScreenTest {
    @get:Rule val fresh = FreshRecomposerRule()

    @Test
    fun retakeSpeaksAndGoesBackToTheCameraAndNextGoesToTheFrames() {
        OrderHolder.capturedPhoto = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "camera") { ActionHandler(nav, 6, NavCallback(nav, 9)).invoke(this) }
        }
        idle()
        // as the splash leaves it when the device's config sets no quiet hours
        (activity.application as ZhipaiApp).voicePlayer.configureQuietHours(null, null)
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        nav.navigate("preview")
        activity.await { "看看效果，满意吗？" in allTexts() }
        activity.tapText("重拍")
        activity.await { nav.currentDestination?.route == "camera" }
        activity.await { shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText == "请重新拍照" }
        nav.navigate("preview")
        activity.await { "下一步" in allTexts() }
        activity.tapText("下一步")
        activity.await { nav.currentDestination?.route == "frame" }
    }
}
