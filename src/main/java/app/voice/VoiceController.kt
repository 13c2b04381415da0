package app.voice

import app.remote2.DeviceAuthApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class VoiceController(
    val deviceRepository: DeviceAuthApi,
    val voicePlayer: VoicePlayer,
) {
    internal var job: Job? = null
    /**
     * SupervisorJob keeps one failed child from cancelling the others.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun runHeartbeat() = HeartbeatLoop(this)(scope)
}
