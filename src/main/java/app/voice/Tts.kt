/*
 * Speech item spoken by the TTS engine at the given rate.
 */
package app.voice

internal data class Tts(override val text: String, val rate: Float) : SpeechItem
