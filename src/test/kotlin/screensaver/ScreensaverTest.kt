package screensaver

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import app.remote.BackendStandIn
import coil.imageLoader
import com.oblevo.kiosk.FreshRecomposerRule
import com.oblevo.kiosk.MainActivity
import com.oblevo.kiosk.allTexts
import com.oblevo.kiosk.await
import com.oblevo.kiosk.idle
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale

/** The screensaver (route "screensaver") on the running kiosk, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScreensaverTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendStandIn()
    }

    @get:Rule val fresh = FreshRecomposerRule()

    private fun start(): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { it.await { showsClock() } }
    }

    @Test
    fun theClockShowsTheTime() {
        start().await { SimpleDateFormat("HH:mm", Locale.CHINA).format(System.currentTimeMillis()) in allTexts() }
    }

    @Test
    fun theWallLoadsCoversFromTheStandInAndRotatesOneSlot() {
        val cache = RuntimeEnvironment.getApplication().imageLoader.memoryCache!!
        cache.clear() // Coil's loader outlives the test before: start from no cover
        fun covers() = cache.keys.count { it.key.startsWith(backend.baseUrl + "file/access?key=img/t10") }
        val activity = start()
        // the wall's four slots, then (at least 6 s on, whenever the loads came) a fifth cover that CoverRotator brings in
        activity.await { drawn(); covers() >= 4 }
        idle(6_000)
        activity.await { drawn(); covers() >= 5 }
    }

    @Test
    fun aTapOnTheWallOpensHome() {
        val activity = start()
        val view = activity.window.decorView
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.width / 4f, view.height / 4f, 0))
        }
        activity.await { "选择模板" in allTexts() }
    }
}

/** The clock's text, once the screensaver shows it. */
fun Activity.clockText() = allTexts().firstOrNull { it.matches(Regex("\\d\\d:\\d\\d")) }

fun Activity.showsClock() = clockText() != null

/** Draws the window: Coil's AsyncImage loads once it is drawn, and Robolectric draws nothing itself. */
private fun Activity.drawn() = window.decorView.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }
