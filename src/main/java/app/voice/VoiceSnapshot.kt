/*
 * Pairs the voice directory, manifest and text index; sync treats a null dir as not yet loaded.
 */
package app.voice

import java.io.File

data class VoiceSnapshot(
    val dir: File?,
    val manifest: Map<String, VoiceEntry>,
    val textIndex: Map<String, String>,
) {
    override fun toString(): String =
        "Snapshot(dir=$dir, manifest=$manifest, textIndex=$textIndex)"
}
