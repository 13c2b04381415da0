/*
 * Plays spoken prompts one at a time, either as cached audio files through MediaPlayer or as text
 * through TextToSpeech. speak picks the text from the voice cache and posts a SpeakTask to the
 * main-thread handler. playNext takes items from queue, and the speaking flag keeps two items from
 * playing at once. finishSpeaking clears that flag and moves on to the next item. A quiet-hours
 * window, given by the server as time strings, is stored in minutes since midnight.
 */
package app.voice

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import app.logging.Logger
import app.util.UtteranceId
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VoicePlayer @Inject constructor(val voiceCache: VoiceCache) {
    /**
     * The SupervisorJob keeps one failed child, such as a prefetch, from cancelling the whole
     * scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    internal var tts: TextToSpeech? = null
    internal var ttsReady = false
    private var utteranceCounter = 0
    private var mediaPlayer: MediaPlayer? = null
    internal val handler = Handler(Looper.getMainLooper())

    internal val queue = ArrayDeque<SpeechItem>()

    internal val backlog = ArrayDeque<SpeechItem>()
    /**
     * Set while an item plays or speaks; playNext refuses to start another until it is cleared.
     */
    internal var speaking = false

    /** True while the server has the sound turned off: requests are dropped. */
    internal var active = false

    internal var verbose = false

    internal var speakStartMillis: Long = 0L

    private var quietHoursEnabled = true

    // Minutes since midnight: 22:00
    private var quietStartMinutes = 1320

    // Minutes since midnight: 08:00
    private var quietEndMinutes = 480

    /**
     * Accepts "H:MM" or a bare hour; a minute part that is missing or not a number counts as 0.
     * Null, blank, a non-numeric hour or an out-of-range field gives -1. Examples: "7:30" gives
     * 450, "23" gives 1380, "24:00" gives -1.
     */
    private fun parseTimeOfDay(value: String?): Int {
        val normalized = value?.trim().orEmpty()
        if (normalized.isEmpty()) return -1
        val parts = normalized.split(":")
        val hour = parts.getOrNull(0)?.toIntOrNull() ?: return -1
        val minute = parts.getOrNull(1)?.toIntOrNull() ?: 0
        if (hour !in 0..23 || minute !in 0..59) return -1
        return hour * 60 + minute
    }

    internal fun isInQuietHours(): Boolean {
        if (!quietHoursEnabled) return false
        val cal = Calendar.getInstance()
        val now = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
        val start = quietStartMinutes
        val end = quietEndMinutes
        // 08:00–17:00 (480 to 1020) is a plain range. The default 22:00–08:00 (1320 to 480) wraps
        // past midnight, so 23:30 (1410) and 07:00 (420) are both quiet. Equal start and end fall
        // into the else branch and cover the whole day.
        return if (start < end) {
            now in start until end
        } else {
            now >= start || now < end
        }
    }

    /** The server's quiet hours; a window that is missing or unreadable turns quiet hours off. */
    fun configureQuietHours(start: String?, end: String?) {
        val startMinutes = parseTimeOfDay(start)
        val endMinutes = parseTimeOfDay(end)
        // If either end fails to parse, the previous minute values stay stored but are not used.
        quietHoursEnabled = startMinutes >= 0 && endMinutes >= 0
        if (quietHoursEnabled) {
            quietStartMinutes = startMinutes
            quietEndMinutes = endMinutes
        }
    }

    internal fun playNext() {
        if (speaking) return
        // The item is removed before speaking is set, so an item that fails is not retried.
        val item = queue.removeFirstOrNull() ?: return
        speaking = true
        speakStartMillis = System.currentTimeMillis()
        Logger.setTag("Voice")
        Logger.logDebug(item.text)

        when (item) {
            is Audio -> {
                val file = item.file
                val player = MediaPlayer()
                mediaPlayer = player
                player.setOnCompletionListener(PlaybackCompletionListener(this))
                player.setOnErrorListener(PlaybackErrorListener(this, item))
                try {
                    player.setDataSource(file.absolutePath)
                    player.setOnPreparedListener(AutoPlayListener())
                    player.prepareAsync()
                } catch (e: Exception) {
                    Logger.setTag("Voice")
                    Logger.logError(file.name)
                    releasePlayer()
                    val fallback = Tts(item.text, 1.0f)
                    speaking = false
                    queue.addLast(fallback)
                    playNext()
                }
            }
            is Tts -> {
                val engine = tts
                // Without a ready engine the item is dropped, not requeued, and the next one is
                // tried.
                if (engine == null || !ttsReady) {
                    speaking = false
                    playNext()
                    return
                }
                if (!verbose) {
                    Logger.setTag("Voice")
                    Logger.logVerbose(item.text)
                }
                // A rate of 3.0 becomes 2.0, and 0.2 becomes 0.5.
                val safeRate = item.rate.coerceIn(0.5f, 2.0f)
                engine.setSpeechRate(safeRate)
                // The counter is pre-incremented, so ids are built from 1, 2, 3 and so on.
                val id = UtteranceId.create(++utteranceCounter, prefix = "utt_")
                val params = Bundle()
                params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, id)
                val result = engine.speak(item.text, TextToSpeech.QUEUE_ADD, params, id)
                // Clearing speaking here keeps the queue from stalling; each failing item is
                // dropped in turn.
                if (result != TextToSpeech.SUCCESS) {
                    Logger.setTag("Voice")
                    Logger.logVerbose(result)
                    speaking = false
                    playNext()
                }
            }
        }
    }

    internal fun releasePlayer() {
        try {
            mediaPlayer?.let {
                if (it.isPlaying) it.stop()
                it.release()
            }
        } catch (e: Exception) {
            Logger.setTag("Voice")
            Logger.logError()
        } finally {
            // Cleared even when stop or release throws, so no released player stays referenced.
            mediaPlayer = null
        }
    }

    fun speak(event: String, fallback: String = "", rate: Float = 1.0f) {
        // A non-blank fallback wins; otherwise the prompt for the event is used, or empty text,
        // which enqueueItem drops.
        val text = fallback.ifBlank { PromptStrings.prompts[event].orEmpty() }
        speakInternal(event, text, rate)
    }

    private fun speakInternal(event: String, text: String, rate: Float) {
        var mappingText = text

        // Text is chosen in this order: the manifest entry for the event, then the manifest entry
        // reached through textIndex by the given text, then the given text itself.
        val entry = voiceCache.index.manifest[event]
        val entryText = entry?.text?.takeIf { it.isNotEmpty() }

        if (entryText == null) {
            val idx = voiceCache.index
            val mapped = idx.textIndex[text]
            val mappedEntry = mapped?.let { idx.manifest[it] }
            val mappedText = mappedEntry?.text?.takeIf { it.isNotEmpty() }
            if (mappedText != null) mappingText = mappedText
        } else {
            mappingText = entryText
        }
        enqueueItem(event, mappingText, rate)
    }

    private fun enqueueItem(eventId: String, text: String, rate: Float) {
        if (text.isBlank()) return
        handler.post(SpeakTask(this, eventId, text, rate))
    }

    fun finishSpeaking() {
        speaking = false
        playNext()
    }

    /** Stops what is playing or speaking and drops everything waiting. */
    fun release() {
        queue.clear()
        backlog.clear()
        speaking = false
        releasePlayer()
        tts?.stop()
    }

    /** Syncs the voice pack with the server; false when the request failed. */
    suspend fun prefetch(): Boolean = VoiceSyncTask(voiceCache).sync()

    fun prefetchFromServer() {
        // This runs on the player's IO scope without waiting, and the Boolean result is discarded.
        scope.launch { prefetch() }
    }
}
