package app.voice

import android.content.Context
import android.media.AudioManager
import android.speech.tts.TextToSpeech
import b4.a_2
import Z3.b_2
import java.util.Locale

internal class TtsInitListener(
    private val context: VoicePlayer,
    private val appContext: Context
) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        // On failure ttsReady stays false, so TTS items keep waiting in the backlog.
        context.ttsReady = status == TextToSpeech.SUCCESS
        if (!context.ttsReady) {
            a_2.a.L("Voice")
            b_2.N(status)
            return
        }
        val result = context.tts?.setLanguage(Locale.SIMPLIFIED_CHINESE)
        // Missing or unsupported language data clears verbose but leaves the engine marked ready.
        context.verbose = result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED
        if (!context.verbose) {
            a_2.a.L("Voice")
            b_2.N(result)
        }
        context.tts?.setPitch(1.0f)
        context.tts?.setSpeechRate(1.0f)
        // The backlog is drained only after language, pitch and rate are set.
        context.handler.post(TtsQueueTask(context))
        val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // -1 marks an unavailable AudioManager, distinct from a real volume of 0.
        val currentVolume: Int = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: -1
        val maxVolume: Int = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: -1
        a_2.a.L("Voice")
        b_2.C(context.ttsReady, context.verbose, context.active, context.isInQuietHours(), currentVolume, maxVolume, context.voiceCache.index.manifest.size)
        a_2.a.L("Voice")
        val engines = context.tts?.engines?.map { it.name }
        b_2.C(engines, context.tts?.voice)
        if (currentVolume == 0) {
            a_2.a.L("Voice")
            b_2.N()
        }
        // Logged when neither the language nor any cached voice is available.
        if (!context.verbose && context.voiceCache.index.manifest.size == 0) {
            a_2.a.L("Voice")
            b_2.N()
        }
    }
}
