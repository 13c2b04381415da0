/*
 * One manifest record: version, prompt text, module and stored file name.
 */
package app.voice

data class VoiceEntry(val version: Int, val text: String, val module: String, val file: String) {
    override fun toString(): String =
        "Entry(version=$version, text=$text, module=$module, file=$file)"
}
