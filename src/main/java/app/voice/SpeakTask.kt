package app.voice

internal class SpeakTask(
    private val context: VoicePlayer,
    private val key: String,
    private val text: String,
    private val rate: Float
) : Runnable {
    override fun run() {
        // Requests are dropped, not deferred, while active or in quiet hours.
        if (context.active || context.isInQuietHours()) return
        val manifest = context.voiceCache.index.manifest
        // The cached file for the key wins, then a cached file of any entry with the same text,
        // else TTS.
        val cachedAudio: SpeechItem? = manifest[key]?.let { entry ->
            context.voiceCache.findCachedFile(entry.file)?.let { Audio(it, text) }
        } ?: context.voiceCache.index.textIndex[text]?.let { textKey ->
            val entry = context.voiceCache.index.manifest[textKey]
            context.voiceCache.findCachedFile(entry?.file)?.let { Audio(it, text) }
        }
        val item: SpeechItem = cachedAudio ?: Tts(text, rate)
        // TTS waits in the backlog (at most 4, oldest dropped) until the engine is ready; audio
        // plays at once.
        if (!context.ttsReady && item is Tts) {
            if (context.backlog.size >= 4) context.backlog.removeFirst()
            context.backlog.addLast(item)
        } else {
            if (context.queue.size >= 8) context.queue.removeFirst()
            context.queue.addLast(item)
            context.playNext()
        }
    }
}
