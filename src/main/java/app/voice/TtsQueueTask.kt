package app.voice

import b4.a_2
import Z3.b_2

internal class TtsQueueTask(private val context: VoicePlayer, private val kind: Int = 1) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                // Moves backlog items up to the queue cap of 8; any rest stays in the backlog.
                while (context.backlog.isNotEmpty() && context.queue.size < 8)
                    context.queue.addLast(context.backlog.removeFirst())
                context.playNext()
            }
            0 -> {
                // Within 1500 ms of speakStartMillis, pending items are cleared but the current
                // playback keeps going.
                val intendedPlaybackActive =
                    System.currentTimeMillis() - context.speakStartMillis < 1500L
                context.queue.clear()
                context.backlog.clear()
                if (intendedPlaybackActive) {
                    a_2.a.L("Voice")
                    b_2.w()
                    return
                }
                context.speaking = false
                context.releasePlayer()
                context.tts?.stop()
            }
        }
    }
}
