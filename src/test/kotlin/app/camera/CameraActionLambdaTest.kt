package app.camera

import android.app.Application
import android.os.Looper
import app.navigation.OrderHolder
import app.remote.BackendStandIn
import app.remote2.FrameRepository
import app.ui.sticker.StickerViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The app's kinds of the merged lambda: the sticker toggle (the retake is PreviewScreenTest's). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraActionLambdaTest {
    @get:Rule val backend = BackendStandIn()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun stickerToggleAddsThenRemovesTheId() {
        OrderHolder.reset()
        val vm = StickerViewModel(FrameRepository())
        idle()
        vm.toggleSticker(7)
        assertEquals(listOf(7), vm.uiState.value.selectedStickerIds)
        assertEquals(listOf(7), OrderHolder.selectedStickerIds)
        vm.toggleSticker(7)
        assertEquals(emptyList<Int>(), vm.uiState.value.selectedStickerIds)
        assertEquals(emptyList<Int>(), OrderHolder.selectedStickerIds)
    }
}
