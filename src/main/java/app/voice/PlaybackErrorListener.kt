/*
 * Handles a MediaPlayer failure by logging the codes, freeing the player and speaking the failed
 * clip's text through TTS at rate 1.0, ahead of anything else queued.
 */
package app.voice

import android.media.MediaPlayer
import b4.a_2
import Z3.b_2

internal class PlaybackErrorListener(
    private val player: VoicePlayer,
    private val item: Audio
) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        a_2.a.L("Voice")
        b_2.N(what, extra)
        player.releasePlayer()
        val fallback = Tts(item.text, 1.0f)
        player.speaking = false
        player.queue.addFirst(fallback)
        player.playNext()
        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener.
        return true
    }
}
