package app.layout

import android.Manifest
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.remote.BackendStandIn
import com.oblevo.kiosk.FreshRecomposerRule
import com.oblevo.kiosk.MainActivity
import com.oblevo.kiosk.allTexts
import com.oblevo.kiosk.await
import com.oblevo.kiosk.idle
import com.oblevo.kiosk.routeLog
import com.oblevo.kiosk.semanticsNodes
import com.oblevo.kiosk.tapText
import com.oblevo.kiosk.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/** The staff menu in the home header: the stand-in's about items, and the exit behind its password. */
@RunWith(RobolectricTestRunner::class)
class StaffMenuTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendStandIn()
    }

    @get:Rule val fresh = FreshRecomposerRule()

    private fun MainActivity.tap(text: String) {
        idle(300)
        tapText(text, allWindows = true)
    }

    /** Types into the exit dialog's password field, as the keyboard would. */
    private fun MainActivity.typePassword(text: String) {
        idle(300)
        val field = semanticsNodes(allWindows = true).first { it.config.contains(SemanticsActions.SetText) && "密码" in it.texts() }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    @Test
    fun theMenuListsTheAboutItemsAndExitsOnlyWithThePassword() {
        // Robolectric's unpaused vsync moves the clock a frame on at once, and an open popup asks for a frame on
        // every frame (it polls its place on screen): one idle step would run on until the idle watchdog's two
        // minutes were up. Paused, frames come as the clock moves, as on a device.
        ShadowChoreographer.setPaused(true)
        val route = routeLog()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.await { route() == "screensaver" }
        activity.tap("*")
        activity.await { route() == "home" }
        activity.tap("关于")
        activity.await { allTexts(allWindows = true).containsAll(listOf("Help", "Privacy", "系统设置", "退出")) }
        activity.tap("退出")
        activity.await { "确定" in allTexts(allWindows = true) }
        activity.typePassword("1357")
        activity.tap("确定")
        activity.await { ShadowToast.getTextOfLatestToast() == "密码错误" }
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.typePassword("2468")
        activity.tap("确定")
        activity.await { shadowOf(activity).peekNextStartedActivity()?.hasCategory(Intent.CATEGORY_HOME) == true }
        assertEquals("home", route())
    }
}
