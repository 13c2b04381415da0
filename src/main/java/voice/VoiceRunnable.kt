package voice

/** The player's queue task; kind 0 flushes the queue on a new screen. */
internal typealias VoiceRunnable = app.voice.TtsQueueTask
