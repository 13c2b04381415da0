/*
 * Sets up process-wide services at start-up. It sets the API base URL, starts connectivity
 * monitoring once per process behind a shared flag, loads the voice cache and prefetches on the
 * player's scope, creates the text-to-speech engine, and starts a heartbeat loop unless one is
 * already active. The injected VoicePlayer and VoiceController are used only after super.onCreate.
 */
package com.oblevo.kiosk

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.speech.tts.TextToSpeech
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.launch
import logs.LoggerHolder
import app.remote.ApiClient
import app.voice.NetworkState
import app.voice.NetworkWatcher
import app.voice.SpeechCallback
import app.voice.TtsInitListener
import app.voice.VoiceController
import app.voice.VoicePlayer
import app.voice.loadCache

@HiltAndroidApp(Application::class)
class ZhipaiApp : Hilt_ZhipaiApp() {

    @Inject lateinit var voicePlayer: VoicePlayer
    @Inject lateinit var heartbeatManager: VoiceController

    override fun onCreate() {
        super.onCreate()
        // A trailing slash is added when missing, so a property ending in api/v1 becomes api/v1/
        // and relative paths resolve under it. The system property, when set, overrides the
        // built-in default.
        ApiClient.baseUrl = (System.getProperty("kiosk.baseUrl") ?: "https://www.kiosk-api.example/api/v1/").let { if (it.endsWith("/")) it else "$it/" }

        // Start network monitoring (only once)
        if (!NetworkState.monitoringStarted) {
            // The flag is set before registration. If the connectivity service is unavailable, the
            // flag stays set and no monitoring starts.
            NetworkState.monitoringStarted = true
            val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (manager != null) {
                // Logs the internet state once, then registers NetworkWatcher for networks that
                // offer internet capability.
                LoggerHolder.logger.tag("NetMon").i(NetworkState.hasInternetAccess(manager)?.toString())
                manager.registerNetworkCallback(
                    NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
                    NetworkWatcher(0, manager)
                )
            }
        }

        // Initialize TTS via VoicePlayer
        val player = voicePlayer
        val appContext = applicationContext
        // The pack is loaded before the sync, which needs the loaded manifest and context.
        player.scope.launch { player.loadCache(appContext); player.prefetch() }
        // TextToSpeech starts up asynchronously and reports to TtsInitListener. The engine is
        // assigned to the player straight away.
        val tts = TextToSpeech(appContext, TtsInitListener(player, appContext))
        player.tts = tts
        tts.setOnUtteranceProgressListener(SpeechCallback(player))

        // Start heartbeat loop unless one is already running
        val controller = heartbeatManager
        val job = controller.job
        if (job == null || !job.isActive) {
            // A null job and a finished or cancelled job both lead to a new launch. The new job is
            // stored for the next check.
            controller.job = controller.scope.launch { controller.runHeartbeat() }
        }

        LoggerHolder.logger.d(false)
    }
}
