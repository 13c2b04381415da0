/*
 * Pulls the remote voice list and merges it into a copy of the manifest, comparing versions per
 * key. Only a newer version with a URL triggers a download. Any change is written back to disk and
 * published as a new snapshot.
 */
package app.voice

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logger.Logger
import logging.LoggerHolder
import java.io.File
import java.util.LinkedHashMap

/**
 * 同步语音包：拉取语音列表，按版本号决定是否重新下载，
 * 有变更时写回 manifest 并更新快照。
 */
class VoiceSyncTask(private val cache: VoiceCache) {

    /**
     * Returns false only when the repository call fails and no list was obtained.
     */
    suspend fun sync(): Boolean {
        var snapshot = cache.index
        // manifest 尚未加载时，先本地加载一次保证有 dir
        if (snapshot.dir == null) {
            cache.context?.let { ctx ->
                withContext(Dispatchers.IO) { ManifestLoader(ctx, cache).load() }
            }
            snapshot = cache.index
        }
        val dir = snapshot.dir
        val resp = try {
            cache.voiceRepository.syncVoice(null)
        } catch (e: Exception) {
            LoggerHolder.logger.setTag("Voice")
            Logger.error()
            null
        }
        val list = resp?.list.orEmpty()
        if (dir == null || list.isEmpty()) {
            // Nothing is merged here, but a successful call with an empty list still counts as
            // success.
            return resp != null
        }
        cache.mutex.withLock {
            // Copied from the current index inside the lock rather than the earlier snapshot, so
            // it reflects changes made by whoever held the lock before.
            val manifest = LinkedHashMap(cache.index.manifest)
            var dirty = false
            for (item in list) {
                val key = item.promptKey?.trim().orEmpty()
                val text = item.text?.trim().orEmpty()
                if (key.isEmpty() && text.isEmpty()) continue
                // An item with no key is stored under its text; for example key "" and text
                // "hello" gives key "hello".
                val safeKey = key.ifEmpty { text }
                val voiceUrl = item.voiceUrl?.trim().orEmpty()
                val version = item.version ?: 0
                val old = manifest[safeKey]
                // Local version equal or newer keeps its file and version, so local 3 against
                // remote 3 skips the download and only refreshes non-empty changed text.
                if (old != null && old.version >= version) {
                    if (old.text != text && text.isNotEmpty()) {
                        manifest[safeKey] = VoiceEntry(old.version, text, old.module, old.file)
                        dirty = true
                    }
                    continue
                }
                if (voiceUrl.isEmpty()) {
                    manifest[safeKey] = VoiceEntry(version, text, item.module ?: "", "")
                    dirty = true
                    continue
                }
                val file = cache.uniqueFileName(manifest, safeKey, voiceUrl)
                if (cache.downloadVoice(voiceUrl, File(dir, file))) {
                    manifest[safeKey] = VoiceEntry(version, text, item.module ?: "", file)
                    LoggerHolder.logger.setTag("Voice")
                    Logger.info(safeKey, version)
                    dirty = true
                } else if (old != null && old.file.length > 0) {
                    LoggerHolder.logger.setTag("Voice")
                    Logger.warn(safeKey)
                } else {
                    // The text is taken but not the new version, so the next sync downloads the file again.
                    manifest[safeKey] = VoiceEntry(old?.version ?: -1, text, item.module ?: "", "")
                    dirty = true
                }
            }
            if (dirty) {
                cache.writeManifest(dir, manifest)
                // toMap gives the snapshot its own copy, separate from the working map.
                cache.index = VoiceSnapshot(dir, manifest.toMap(), cache.buildTextIndex(manifest))
            }
        }
        LoggerHolder.logger.setTag("Voice")
        Logger.info(list.size, cache.index.manifest.size)
        return true
    }
}
