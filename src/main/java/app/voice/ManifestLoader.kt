/*
 * Reads manifest.json from the app's files/voice directory into an insertion-ordered map of
 * VoiceEntry keyed by prompt key. It then asks the cache to build the text index and publishes
 * both as one VoiceSnapshot. It also stores the application context on the cache, which
 * VoiceSyncTask uses to call this loader again when no directory is known yet.
 */
package app.voice

import android.content.Context
import logger.Logger
import logging.LoggerHolder
import org.json.JSONObject
import java.io.File
import java.util.LinkedHashMap

/**
 * 读取已缓存的 manifest.json 并构建索引，同时把 Application Context 写入 [VoiceCache.context]。
 */
class ManifestLoader(private val context: Context, private val cache: VoiceCache) {

    suspend fun load() {
        val app = context.applicationContext
        // Stored before any reading, so a later sync can still reload the manifest even if parsing
        // below fails.
        cache.context = app
        val dir = File(app.filesDir, "voice")
        if (!dir.exists()) dir.mkdirs()
        val manifestFile = File(dir, "manifest.json")
        val manifest = LinkedHashMap<String, VoiceEntry>()
        if (manifestFile.exists()) {
            try {
                val root = JSONObject(manifestFile.readText())
                val keys = root.keys()
                while (keys.hasNext()) {
                    val k = keys.next()
                    // getJSONObject throws if any value is not an object, which sends the whole
                    // file to the catch.
                    val o = root.getJSONObject(k)
                    manifest[k] = VoiceEntry(
                        version = o.optInt("version", 0),
                        text = o.optString("text", ""),
                        module = o.optString("module", ""),
                        file = o.optString("file", "")
                    )
                }
            } catch (e: Exception) {
                LoggerHolder.logger.setTag("Voice")
                Logger.error()
                // Drops entries parsed before the failure, so the snapshot starts empty rather
                // than partial.
                manifest.clear()
            }
        }
        val textIndex = cache.buildTextIndex(manifest)
        cache.index = VoiceSnapshot(dir, manifest, textIndex)
        LoggerHolder.logger.setTag("Voice")
        Logger.info(dir.absolutePath, manifest.size)
    }
}
