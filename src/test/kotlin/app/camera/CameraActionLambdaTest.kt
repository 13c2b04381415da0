package app.camera

import android.app.Application
import android.os.Looper
import android.speech.tts.TextToSpeech
import app.navigation.OrderHolder
import app.remote.BackendStandIn
import app.remote2.FrameRepository
import app.remote2.VoiceApi
import app.ui.sticker.StickerViewModel
import app.voice.PromptStrings
import app.voice.SpeechCallback
import app.voice.TtsInitListener
import app.voice.VoiceCache
import app.voice.VoicePlayer
import common.ClickAction
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The app's kinds of the merged lambda: the photo check's retake and the sticker toggle. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraActionLambdaTest {
    @get:Rule val backend = BackendStandIn()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun retakeSpeaksRepickThenCallsBack() {
        val app = RuntimeEnvironment.getApplication()
        val player = VoicePlayer(VoiceCache(VoiceApi())).apply { configureQuietHours(null, null) }
        val tts = TextToSpeech(app, TtsInitListener(player, app)).also {
            player.tts = it
            it.setOnUtteranceProgressListener(SpeechCallback(player))
        }
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        idle()
        var retakes = 0
        ClickAction(player, 19, { retakes++ })()
        idle()
        assertEquals(PromptStrings.prompts.getValue("repick"), shadowOf(tts).spokenTextList.last())
        assertEquals(1, retakes)
    }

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
