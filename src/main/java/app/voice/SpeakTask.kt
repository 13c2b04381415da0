/*
 * Turns one speech request into a queued item, preferring a cached clip found by key, then by
 * text, and otherwise TTS.
 */
package app.voice

internal class SpeakTask(
    private val player: VoicePlayer,
    private val key: String,
    private val text: String,
    private val rate: Float
) : Runnable {
    override fun run() {
        if (player.active || player.isInQuietHours()) return
        val manifest = player.voiceCache.index.manifest
        // If the key has no entry, or its file is missing or empty, the text index maps the same
        // text to another key's clip.
        val cachedAudio: SpeechItem? = manifest[key]?.let { entry ->
            player.voiceCache.findCachedFile(entry.file)?.let { Audio(it, text) }
        } ?: player.voiceCache.index.textIndex[text]?.let { textKey ->
            val entry = player.voiceCache.index.manifest[textKey]
            player.voiceCache.findCachedFile(entry?.file)?.let { Audio(it, text) }
        }
        val item: SpeechItem = cachedAudio ?: Tts(text, rate)
        // While the engine is not ready, TTS items wait in backlog, which holds at most 4 because
        // the oldest is evicted.
        if (!player.ttsReady && item is Tts) {
            if (player.backlog.size >= 4) player.backlog.removeFirst()
            player.backlog.addLast(item)
        } else {
            // The queue is capped at 8, so a 9th request evicts the oldest.
            if (player.queue.size >= 8) player.queue.removeFirst()
            player.queue.addLast(item)
            player.playNext()
        }
    }
}
