package app.kiosk.ui

import app.navigation.OrderHolder
import app.remote.ApiClient
import app.remote.BackendStandIn
import com.oblevo.kiosk.FreshRecomposerRule
import com.oblevo.kiosk.MainActivity
import com.oblevo.kiosk.allTexts
import com.oblevo.kiosk.await
import com.oblevo.kiosk.kioskAtHome
import com.oblevo.kiosk.routeLog
import com.oblevo.kiosk.semanticsNodes
import com.oblevo.kiosk.texts
import com.oblevo.kiosk.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

/** The "home" route in the running kiosk: the catalogue from the backend stand-in and its filter drawer. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendStandIn()
        val all = listOf("Beach", "Suit", "Cartoon", "Family", "Blue ID")
    }

    @get:Rule val fresh = FreshRecomposerRule()
    private lateinit var route: () -> String

    @Before
    fun routes() {
        route = routeLog()
    }

    /** Starts the kiosk and taps the screensaver, which opens home. */
    private fun home() = kioskAtHome(route)

    /** Whether the filter panel is open: its title is on screen, not beside it. */
    private fun MainActivity.panelOpen() =
        semanticsNodes().any { "筛选模板" in it.texts() && it.boundsInWindow.width > 0f }

    /** A touch on [text], once the frame after the last change has been laid out. */
    /** Waits until the catalogue shows exactly [names] of the stand-in's templates. */
    private fun MainActivity.shows(names: List<String>) = await { allTexts().filter { it in all } == names }

    @Test
    fun theCatalogueListsTheTemplatesAndATapPicksOneForTheCamera() {
        val activity = home()
        activity.shows(all)
        activity.tap("Suit")
        activity.await { route() == "camera" }
        assertEquals("102", OrderHolder.selectedTemplate?.id)
    }

    @Test
    fun theDrawerFiltersTheCatalogueAndCloses() {
        val activity = home()
        activity.shows(all)
        activity.tap("筛选")
        activity.await { panelOpen() }
        activity.tap("Child")
        activity.shows(listOf("Cartoon"))
        activity.await { "1" in activity.allTexts() } // the badge counts one active filter
        activity.tap("fun")
        activity.shows(listOf("Cartoon"))
        activity.tap("重置全部")
        activity.shows(all)
        activity.tap("收起")
        activity.await { !activity.panelOpen() }
    }

    @Test
    fun theGenderChipTogglesItsFilter() {
        val activity = home()
        activity.shows(all)
        activity.tap("男")
        activity.shows(listOf("Suit", "Cartoon", "Family", "Blue ID"))
        activity.tap("男")
        activity.shows(all)
    }

    @Test
    fun theHeaderActionOpensTheRemoteUpload() {
        home().apply { tap("上传照片") }.await { route() == "remote" }
    }

    @Test
    fun aFailedLoadShowsItsError() {
        val working = ApiClient.baseUrl
        ApiClient.baseUrl = ServerSocket(0).use { "http://127.0.0.1:${it.localPort}/api/v1/" }
        try {
            val activity = home()
            activity.await { allTexts().any { it.startsWith("Failed to connect") } }
            assertFalse(all.any { it in activity.allTexts() })
        } finally {
            ApiClient.baseUrl = working
        }
    }
}
