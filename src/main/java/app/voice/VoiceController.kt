/*
 * A singleton that holds the device API and the voice player for the heartbeat. runHeartbeat
 * suspends the caller while HeartbeatLoop runs, and the loop ends when this controller's scope or
 * the calling coroutine is cancelled.
 */
package app.voice

import app.remote2.DeviceAuthApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VoiceController @Inject constructor(
    val deviceRepository: DeviceAuthApi,
    val voicePlayer: VoicePlayer,
) {
    internal var job: Job? = null
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun runHeartbeat() = HeartbeatLoop(this)(scope)
}
