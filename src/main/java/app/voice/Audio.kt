/*
 * Speech item that plays a cached audio file and keeps its text.
 */
package app.voice

import java.io.File

internal data class Audio(val file: File, override val text: String) : SpeechItem
