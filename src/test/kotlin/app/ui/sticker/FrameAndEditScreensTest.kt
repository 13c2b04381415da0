package app.ui.sticker

import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import app.home2.EditViewModel
import app.navigation.OrderHolder
import app.remote.BackendStandIn
import app.remote2.FileRepository
import com.oblevo.kiosk.FreshRecomposerRule
import com.oblevo.kiosk.MainActivity
import com.oblevo.kiosk.allTexts
import com.oblevo.kiosk.await
import com.oblevo.kiosk.descriptions
import com.oblevo.kiosk.kioskGraph
import com.oblevo.kiosk.semanticsNodes
import com.oblevo.kiosk.tapText
import com.oblevo.kiosk.texts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The "frame" route (decoration picker) and the "edit" route (frame editor) in the app's own graph, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class FrameAndEditScreensTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendStandIn()
    }

    @get:Rule val fresh = FreshRecomposerRule()
    private lateinit var nav: NavHostController

    @Before
    fun order() {
        OrderHolder.reset()
        OrderHolder.capturedPhoto = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888)
    }

    /** The kiosk's (Hilt) activity showing the app's navigation graph, moved on from the photo confirm page to [route]. */
    private fun open(route: String): MainActivity {
        val activity = kioskGraph("preview").also { nav = it.second }.first
        nav.navigate(route)
        return activity
    }


    private fun edit() = ViewModelProvider(nav.currentBackStackEntry!!)[EditViewModel::class.java].uiState.value

    @Test
    fun thePickerListsFramesAndStickersTogglesAStickerPicksAFrameAndConfirmsToPayment() {
        val activity = open("frame")
        activity.await { listOf("加点装饰？", "贴纸", "边框", "Gold", "Wood", "Neon").all { it in allTexts() } }
        // the sticker thumbnails are the clickable nodes without a text: the stand-in's three stickers
        val stickers = { activity.semanticsNodes().filter { it.texts().isEmpty() && it.config.getOrNull(SemanticsActions.OnClick) != null } }
        assertEquals(3, stickers().size)
        stickers()[1].config[SemanticsActions.OnClick].action!!.invoke()
        activity.await { OrderHolder.selectedStickerIds == listOf(22) }
        stickers()[1].config[SemanticsActions.OnClick].action!!.invoke()
        activity.await { OrderHolder.selectedStickerIds == emptyList<Int>() }
        activity.tapText("Wood")
        activity.await { OrderHolder.frameId == 12 }
        activity.tapText("确认生成")
        activity.await { nav.currentDestination?.route == "payment" }
    }

    @Test
    fun theEditorAutoMatchesShowsTheSelectedBorderComposesTheFinalPictureAndGoesBack() {
        OrderHolder.imgKey = runBlocking { FileRepository().upload(OrderHolder.capturedPhoto!!) }
        val stem = OrderHolder.imgKey!!.substringAfterLast('/').substringBeforeLast('.')
        val activity = open("edit")
        activity.await { listOf("Gold", "Wood", "Neon").all { it in descriptions() } && "选择边框" in allTexts() }
        // no frame chosen yet: the stand-in matches Gold (11), the order's frame, whose border over the photo is previewed
        activity.await { edit().selectedFrameId == 11 && edit().borderUrl == "border/$stem-11.png" && OrderHolder.frameId == 11 }
        activity.tapText("Wood")
        // a pick previews its border; the order keeps its frame until the picture is composed
        activity.await { edit().borderUrl == "border/$stem-12.png" }
        assertEquals(11, OrderHolder.frameId)
        activity.tapText("确认合成")
        activity.await { "合成完成" in allTexts() }
        assertEquals(12, OrderHolder.frameId)
        assertTrue(OrderHolder.finalImgKey!!.startsWith("final/$stem-12-"))
        activity.tapText("返回")
        activity.await { nav.currentDestination?.route == "preview" }
    }

    @Test
    fun aComposeErrorShowsItsText() {
        OrderHolder.imgKey = "upload/none.jpg"
        OrderHolder.frameId = 12
        val activity = open("edit")
        activity.await { "Wood" in descriptions() }
        activity.tapText("确认合成")
        activity.await { "photo not found" in allTexts() }
        assertEquals(null, OrderHolder.finalImgKey)
    }
}
