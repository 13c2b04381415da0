package app.voice

/** What the player queues: a cached clip ([Audio]) or a text for the engine ([Tts]). */
internal sealed interface SpeechItem {
    val text: String
}
