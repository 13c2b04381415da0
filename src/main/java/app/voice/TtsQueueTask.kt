/*
 * Applies one of two queue actions, chosen by kind: 1 (the default) moves backlog into queue and
 * resumes playback, and 0 clears everything and stops speech.
 */
package app.voice

import b4.a_2
import Z3.b_2

internal class TtsQueueTask(private val player: VoicePlayer, private val kind: Int = 1) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                // Items move in order until backlog is empty or the queue reaches 8, and any
                // surplus stays in backlog.
                while (player.backlog.isNotEmpty() && player.queue.size < 8)
                    player.queue.addLast(player.backlog.removeFirst())
                player.playNext()
            }
            0 -> {
                // When speech began under 1500 ms ago, pending items are dropped but playback
                // continues, e.g. a stop 900 ms in.
                val intendedPlaybackActive =
                    System.currentTimeMillis() - player.speakStartMillis < 1500L
                player.queue.clear()
                player.backlog.clear()
                if (intendedPlaybackActive) {
                    a_2.a.L("Voice")
                    b_2.w()
                    return
                }
                player.speaking = false
                player.releasePlayer()
                player.tts?.stop()
            }
        }
    }
}
