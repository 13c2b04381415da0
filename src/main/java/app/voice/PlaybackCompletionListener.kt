/*
 * Moves the voice queue on when MediaPlayer finishes: it frees the player, clears speaking and
 * plays the next item.
 */
package app.voice

import android.media.MediaPlayer

internal class PlaybackCompletionListener(private val player: VoicePlayer) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        player.releasePlayer()
        player.speaking = false
        player.playNext()
    }
}
