package app.voice

import android.content.Context
import app.remote.ApiClient
import app.remote2.VoiceApi
import b4.a_2
import Z3.b_2
import kotlinx.coroutines.sync.Mutex
import okhttp3.Request
import org.json.JSONObject
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Local cache utilities owned by VoiceCache:
 * - builds text index lookup map
 * - downloads voice audio files
 * - writes manifest snapshot to disk
 * - generates stable per-event file names
 * - locates cached playable file for event
 */
@Singleton
class VoiceCache @Inject constructor(
    val voiceRepository: VoiceApi
) {
    companion object {
        /**
         * find() takes the first extension match anywhere in the URL, dot included and original
         * case kept, e.g. ".MP3".
         */
        internal val audioPattern = Regex("""\.(mp3|wav|m4a|aac|ogg)""", RegexOption.IGNORE_CASE)
        /**
         * Anything outside ASCII letters, digits, "_", "-", "." and CJK ideographs in this range
         * is replaced.
         */
        private val invalidFileChars = Regex("[^A-Za-z0-9_\\-.\u4e00-\u9fa5]")
    }
    @Volatile var context: Context? = null
    val mutex = Mutex()
    /** Current snapshot of the installed voices. */
    @Volatile var index: VoiceSnapshot = VoiceSnapshot(null, emptyMap(), emptyMap())

    /**
     * Build a text→eventKey lookup from a manifest.
     */
    internal fun buildTextIndex(manifest: Map<String, VoiceEntry>): Map<String, String> =
        buildMap { for ((key, entry) in manifest) if (entry.text.isNotEmpty()) put(entry.text, key) }

    /** Download a voice file to [dest]. fileUrl may be absolute or relative — relative paths keep only the file name and resolve against [ApiClient.baseUrl]. */
    internal fun downloadVoice(fileUrl: String, dest: File): Boolean {
        // Relative URLs keep only the last path segment: "voices/a/hello.mp3" becomes baseUrl +
        // "hello.mp3".
        val url = if (fileUrl.startsWith("http://") || fileUrl.startsWith("https://")) fileUrl
                  else ApiClient.baseUrl + fileUrl.substringAfterLast('/')
        try {
            val request = Request.Builder().url(url).get().build()
            val response = ApiClient.httpClient().newCall(request).execute()
            response.use { resp ->
                if (!resp.isSuccessful) {
                    a_2.a.L("Voice")
                    b_2.N(resp.code, url)
                    return false
                }
                val body = resp.body ?: return false
                // Writing to a ".tmp" sibling first means an interrupted download never replaces
                // an existing dest.
                val tmp = File(dest.parentFile, dest.name + ".tmp")
                body.byteStream().use { input ->
                    tmp.outputStream().use { output ->
                        val buf = ByteArray(8192)
                        var len: Int
                        while (input.read(buf).also { len = it } >= 0) output.write(buf, 0, len)
                    }
                }
                // A zero-byte body counts as failure and the temp file is removed.
                if (tmp.length() > 0) {
                    if (dest.exists()) dest.delete()
                    if (!tmp.renameTo(dest)) { tmp.delete(); return false }
                    return true
                } else {
                    tmp.delete()
                    return false
                }
            }
        } catch (e: Exception) {
            a_2.a.L("Voice")
            b_2.O(url)
            return false
        }
    }

    internal fun writeManifest(dir: File, manifest: Map<String, VoiceEntry>) {
        try {
            val obj = JSONObject()
            for ((key, entry) in manifest) {
                val e = JSONObject()
                e.put("version", entry.version)
                e.put("text", entry.text)
                e.put("module", entry.module)
                e.put("file", entry.file)
                obj.put(key, e)
            }
            // The whole file is rewritten each time; any failure is logged and swallowed.
            File(dir, "manifest.json").writeText(obj.toString(), Charsets.UTF_8)
        } catch (e: Exception) {
            a_2.a.L("Voice")
            b_2.O()
        }
    }

    /**
     * Deterministic per-event local filename derived from the key.
     * Collision check uses the existing `entry.file` values of [installedIndex].
     */
    internal fun uniqueFileName(
        installedIndex: Map<String, VoiceEntry>,
        key: String,
        fileUrl: String
    ): String {
        val extMatch = audioPattern.find(fileUrl)
        val ext = extMatch?.value ?: ".mp3"

        // "a/b c" becomes "a_b_c"; an empty key falls back to "voice".
        val safe = invalidFileChars.replace(key, "_").ifEmpty { "voice" }

        val base = "$safe$ext"
        if (installedIndex.isEmpty()) return base

        // Only another key's file counts as a collision, so a key keeps its own earlier name.
        val candidate = installedIndex.entries.firstOrNull { it.key != key && it.value.file == base }
        if (candidate != null) {
            // The sign bit is masked so the base-36 text has no minus: key "a" hashes to 97,
            // giving "a_2p.mp3".
            val hash36 = (key.hashCode() and 0x7FFFFFFF).toString(36)
            return "${safe}_$hash36$ext"
        }
        return base
    }

    /** Returns the cached file with the given name, if it exists and is not empty. */
    internal fun findCachedFile(fileName: String?): File? {
        if (fileName.isNullOrEmpty()) return null
        // With no installed directory, nothing counts as cached.
        val dir = index.dir ?: return null
        val file = File(dir, fileName)
        // Empty files are treated as missing so callers fall back to speech.
        return if (file.exists() && file.length() > 0) file else null
    }
}
