/*
 * Opens the staff menu from the home header, checks its about entries, then tries the exit dialog
 * twice. A wrong password shows a toast and starts no activity; the accepted one starts a
 * home-category intent while the kiosk's own route stays on home. Every tap, type and text read
 * passes allWindows = true, so nodes outside the activity's main window are searched as well.
 */
package app.layout

import android.content.Intent
import app.remote.BackendStandIn
import com.oblevo.kiosk.FreshRecomposerRule
import com.oblevo.kiosk.allTexts
import com.oblevo.kiosk.await
import com.oblevo.kiosk.kioskAtHome
import com.oblevo.kiosk.routeLog
import com.oblevo.kiosk.tap
import com.oblevo.kiosk.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The staff menu in the home header: the stand-in's about items, and the exit behind its password. */
@RunWith(RobolectricTestRunner::class)
class StaffMenuTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendStandIn()
    }

    @get:Rule val fresh = FreshRecomposerRule()

    @Test
    fun theMenuListsTheAboutItemsAndExitsOnlyWithThePassword() {
        val route = routeLog()
        val activity = kioskAtHome(route)
        activity.tap("关于", allWindows = true)
        activity.await { allTexts(allWindows = true).containsAll(listOf("Help", "Privacy", "系统设置", "退出")) }
        activity.tap("退出", allWindows = true)
        activity.await { "确定" in allTexts(allWindows = true) }
        // The first password is rejected; the second one below is accepted.
        activity.type("密码", "1357", allWindows = true)
        activity.tap("确定", allWindows = true)
        activity.await { ShadowToast.getTextOfLatestToast() == "密码错误" }
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.type("密码", "2468", allWindows = true)
        activity.tap("确定", allWindows = true)
        // peekNextStartedActivity reads the started intent without consuming it.
        activity.await { shadowOf(activity).peekNextStartedActivity()?.hasCategory(Intent.CATEGORY_HOME) == true }
        assertEquals("home", route())
    }
}
