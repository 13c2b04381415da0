/*
 * Exercises VoicePlayer through Robolectric's shadow TextToSpeech and MediaPlayer. Spoken texts
 * are recorded rather than played, engine start-up is simulated by invoking the captured init
 * listener, and clips get fake durations and errors. Each test builds a new backend process,
 * player and TTS, with quiet hours cleared so the wall clock cannot silence a prompt. The voice
 * pack lives in files/voice as manifest.json plus WAV files; loadCache reads it and prefetch
 * updates it from the backend.
 */
package app.voice

import android.app.Application
import android.media.MediaPlayer
import android.os.Looper
import android.speech.tts.TextToSpeech
import app.remote.BackendStandIn
import app.remote2.VoiceApi
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration
import java.util.Calendar

/** VoicePlayer as ZhipaiApp wires it: TTS with TtsInitListener and SpeechCallback, the voice pack in files/voice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoicePlayerTest {
    @get:Rule val backend = BackendStandIn()

    private val app = RuntimeEnvironment.getApplication()
    private val player = VoicePlayer(VoiceCache(VoiceApi())).apply { configureQuietHours(null, null) }
    /**
     * The TTS is wired into the player before any test runs, and its init listener is what
     * releases prompts queued while the engine was not ready.
     */
    private val tts = TextToSpeech(app, TtsInitListener(player, app)).also {
        player.tts = it
        it.setOnUtteranceProgressListener(SpeechCallback(player))
    }

    /**
     * Advances the main looper by two seconds of virtual time, enough for queued speech and clip
     * playback to finish.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    /**
     * Fires the captured onInit with SUCCESS, as a started engine would, then lets the follow-up
     * work run.
     */
    private fun engineReady() { shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS); idle() }
    private fun spoken(): List<String> = shadowOf(tts).spokenTextList
    private fun prompt(key: String) = PromptStrings.prompts.getValue(key)

    /** A quiet window around now (or, with [around] false, one that excludes now), as "H:MM". */
    private fun quietWindow(around: Boolean) {
        // Times are minutes since midnight, and adding 1440 keeps start non-negative. At 00:02, a
        // window around now runs from 23:57 to 0:07, wrapping past midnight, while one that
        // excludes now runs from 1:02 to 2:02.
        val now = Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
        val start = (now + if (around) 1440 - 5 else 60) % 1440
        val end = (now + if (around) 5 else 120) % 1440
        player.configureQuietHours("${start / 60}:%02d".format(start % 60), "${end / 60}:%02d".format(end % 60))
    }

    /**
     * Writes manifest.json as one object keyed by prompt key, the layout loadCache reads.
     */
    private fun writeManifest(vararg entries: Pair<String, JSONObject>) {
        val dir = File(app.filesDir, "voice").apply { mkdirs() }
        File(dir, "manifest.json").writeText(JSONObject(entries.toMap()).toString())
    }

    private fun entry(version: Int, text: String, file: String) =
        JSONObject().put("version", version).put("text", text).put("module", "home").put("file", file)

    @Test
    fun promptsAreSpokenByTtsInTurn() {
        engineReady()
        // Two prompts requested back to back are both recorded, in the order asked.
        player.speak("welcome")
        player.speak("album")
        idle()
        assertEquals(listOf(prompt("welcome"), prompt("album")), spoken())
        player.speak("3", "3", 1.4f)
        idle()
        assertEquals("3", spoken().last())
    }

    @Test
    fun mutedOrQuietHoursDropPrompts() {
        engineReady()
        // With active set to true nothing is spoken, so welcome is dropped. A quiet window around
        // now drops album, and a window that excludes now lets edit through.
        player.active = true
        player.speak("welcome")
        idle()
        player.active = false
        quietWindow(around = true)
        player.speak("album")
        idle()
        assertEquals(emptyList<String>(), spoken())
        quietWindow(around = false)
        player.speak("edit")
        idle()
        assertEquals(listOf(prompt("edit")), spoken())
    }

    @Test
    fun requestsBeforeTtsIsReadyWaitInABacklogOfFour() {
        // Five requests arrive before the engine is ready, and the backlog keeps only the last
        // four, dropping welcome. onInit then replays them in order.
        listOf("welcome", "album", "edit", "countdown", "captured").forEach { player.speak(it) }
        idle()
        assertEquals(emptyList<String>(), spoken())
        engineReady()
        assertEquals(listOf("album", "edit", "countdown", "captured").map(::prompt), spoken())
    }

    @Test
    fun cachedClipPlaysThroughMediaPlayerAndAFailingClipFallsBackToTts() {
        val dir = File(app.filesDir, "voice").apply { mkdirs() }
        // The bytes are filler: the shadow MediaPlayer plays whatever MediaInfo is registered for
        // the path.
        File(dir, "welcome.wav").writeBytes(ByteArray(64) { 1 })
        File(dir, "album.wav").writeBytes(ByteArray(64) { 1 })
        // album has empty manifest text, so its TTS fallback speaks the built-in prompt.
        writeManifest("welcome" to entry(2, "Welcome!", "welcome.wav"), "album" to entry(2, "", "album.wav"))
        kotlinx.coroutines.runBlocking { player.loadCache(app) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(File(dir, "welcome.wav").path), ShadowMediaPlayer.MediaInfo(500, 0))
        // The album clip fails 100 ms into its 500 ms, which sends the prompt to TTS instead.
        val broken = ShadowMediaPlayer.MediaInfo(500, 0).apply { scheduleErrorAtOffset(100, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(File(dir, "album.wav").path), broken)
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        engineReady()

        player.speak("welcome")
        idle()
        assertEquals(1, players.size)
        // One player was created and reached END, so it was released after completing, and nothing
        // went through TTS.
        assertEquals(ShadowMediaPlayer.State.END, players[0].state) // played to the end and released
        assertEquals(emptyList<String>(), spoken())

        player.speak("album")
        idle()
        assertEquals(2, players.size)
        assertEquals(listOf(prompt("album")), spoken())
    }

    @Test
    fun manifestLoadsAndSyncDownloadsNewerFiles() {
        // Version 1 with no file, so the backend's version 2 counts as newer at sync.
        writeManifest("welcome" to entry(1, "Old welcome", ""))
        kotlinx.coroutines.runBlocking { player.loadCache(app) }
        assertEquals(1, player.voiceCache.index.manifest.getValue("welcome").version)
        // textIndex maps a prompt's text back to its key.
        assertEquals("welcome", player.voiceCache.index.textIndex["Old welcome"])

        // After sync, welcome is at version 2 and its downloaded file starts with RIFF, while
        // pay_success gets text but no file.
        assertTrue(kotlinx.coroutines.runBlocking { player.prefetch() })
        val welcome = player.voiceCache.index.manifest.getValue("welcome")
        assertEquals(2, welcome.version)
        val file = File(app.filesDir, "voice/" + welcome.file)
        assertEquals("RIFF", String(file.readBytes(), 0, 4))
        assertEquals("", player.voiceCache.index.manifest.getValue("pay_success").file)
        // the rewritten manifest is what the next start loads
        val reloaded = VoiceCache(VoiceApi())
        // A separate cache loaded from disk must equal the in-memory manifest, so prefetch has to
        // persist what it changed.
        kotlinx.coroutines.runBlocking { ManifestLoader(app, reloaded).load() }
        assertEquals(player.voiceCache.index.manifest, reloaded.index.manifest)

        // the server's text overrides the built-in prompt
        engineReady()
        // pay_success has no clip, so it is spoken from the manifest's text rather than
        // PromptStrings.
        player.speak("pay_success")
        idle()
        assertEquals(listOf("Payment received"), spoken())
    }

    @Test
    fun aFailedDownloadIsTriedAgainAtTheNextSync() {
        kotlinx.coroutines.runBlocking { player.loadCache(app) }
        // the download cannot be written this time (a directory stands where it goes)
        val blocker = File(app.filesDir, "voice/welcome.wav.tmp").apply { mkdirs() }
        // The sync still reports true, but welcome keeps an empty file name. Once the blocker is
        // removed, the next prefetch downloads it as welcome.wav.
        assertTrue(kotlinx.coroutines.runBlocking { player.prefetch() })
        assertEquals("", player.voiceCache.index.manifest.getValue("welcome").file)
        blocker.delete()
        assertTrue(kotlinx.coroutines.runBlocking { player.prefetch() })
        assertEquals(2, player.voiceCache.index.manifest.getValue("welcome").version)
        assertEquals("welcome.wav", player.voiceCache.index.manifest.getValue("welcome").file)
    }
}
