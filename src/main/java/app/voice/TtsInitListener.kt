/*
 * Finishes text-to-speech setup once the engine reports its init status. It records readiness,
 * selects Simplified Chinese and fixes pitch and rate, then posts a TtsQueueTask to release
 * requests held in backlog. It also logs volume, engines, voice and manifest size as diagnostics.
 */
package app.voice

import android.content.Context
import android.media.AudioManager
import android.speech.tts.TextToSpeech
import b4.a_2
import Z3.b_2
import java.util.Locale

internal class TtsInitListener(
    private val player: VoicePlayer,
    private val appContext: Context
) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        // On failure ttsReady stays false, so SpeakTask keeps putting TTS items in backlog.
        player.ttsReady = status == TextToSpeech.SUCCESS
        if (!player.ttsReady) {
            a_2.a.L("Voice")
            b_2.N(status)
            return
        }
        val result = player.tts?.setLanguage(Locale.SIMPLIFIED_CHINESE)
        // Only missing data or an unsupported language count as unusable; a null result, when tts
        // is null, still counts as usable.
        player.verbose = result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED
        if (!player.verbose) {
            a_2.a.L("Voice")
            b_2.N(result)
        }
        player.tts?.setPitch(1.0f)
        player.tts?.setSpeechRate(1.0f)
        player.handler.post(TtsQueueTask(player))
        val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // -1 stands in for both volumes when no AudioManager is returned.
        val currentVolume: Int = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: -1
        val maxVolume: Int = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: -1
        a_2.a.L("Voice")
        b_2.C(player.ttsReady, player.verbose, player.active, player.isInQuietHours(), currentVolume, maxVolume, player.voiceCache.index.manifest.size)
        a_2.a.L("Voice")
        val engines = player.tts?.engines?.map { it.name }
        b_2.C(engines, player.tts?.voice)
        if (currentVolume == 0) {
            a_2.a.L("Voice")
            b_2.N()
        }
        // Warns when neither a usable TTS language nor any cached clip exists.
        if (!player.verbose && player.voiceCache.index.manifest.size == 0) {
            a_2.a.L("Voice")
            b_2.N()
        }
    }
}
