/*
 * Runs a once-a-minute loop for as long as the given scope stays active. Each pass sends a device
 * heartbeat, logging and swallowing any exception. Every tenth pass launches a voice-pack prefetch
 * on the player's own scope on the IO dispatcher, so a slow or failing prefetch does not hold up
 * the loop.
 */
package app.voice

import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class HeartbeatLoop(
    private val controller: VoiceController,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        var tickCount = 0
        val prefetchIntervalTicks = 10
        while (scope.isActive) {
            try {
                controller.deviceRepository.sendHeartbeat()
            } catch (e: Exception) {
                Logger.setTag("Heartbeat")
                Logger.logError()
            }

            tickCount++
            if (tickCount % prefetchIntervalTicks == 0) {
                controller.voicePlayer.scope.launch {
                    runCatching {
                        withContext(Dispatchers.IO) {
                            controller.voicePlayer.prefetch()
                        }
                    }.onFailure {
                        Logger.setTag("Voice")
                        Logger.logError()
                    }
                }
            }
            delay(60_000L)
        }
    }
}
