package app.voice

import android.media.MediaPlayer

internal class PlaybackCompletionListener(private val context: VoicePlayer) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        // The player is released before playNext so the next item starts on a fresh one.
        context.releasePlayer()
        context.speaking = false
        context.playNext()
    }
}
