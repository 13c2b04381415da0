package app.voice

import android.content.Context

/** Coroutine body that syncs the voice cache for [app]. */
internal suspend fun VoicePlayer.loadCache(app: Context) {
    // Only delegates to the manifest load with the given context.
    ManifestLoader(app, voiceCache).load()
}
