/*
 * Runs device registration for the splash screen and turns the outcome into a SplashPhase on the
 * view model. It authenticates with a hashed device serial and tolerates a failed config fetch.
 * Settings come from the auth response first and the config second, and the results are stored in
 * OrderHolder and the voice player.
 */
package app.splash

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.navigation.OrderHolder
import com.oblevo.kiosk.data.model.DeviceConfigResp
import java.security.MessageDigest
import kotlinx.coroutines.launch
import logging.Logger
import logtag.LoggerHolder

internal suspend fun splashStartCoroutine(
    loadingState: MutableState<Boolean>,
    viewModel: SplashViewModel,
    context: Context
) {
    loadingState.value = true
    // The work runs in viewModelScope, so this function returns right after launching. The job
    // survives the calling coroutine and is cancelled only with the view model.
    viewModel.viewModelScope.launch {
        try {
            viewModel.internalState.value = SplashUiState(
                SplashPhase.Registering,
                "正在连接设备服务…",
            )
            // A missing ANDROID_ID becomes "unknown". All such devices then share one serial.
            val androidId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID,
            ) ?: "unknown"
            // Stable device name derived from the Android ID.
            val hash = MessageDigest.getInstance("SHA-1")
                .digest("acmekiosk|$androidId".toByteArray())
                .joinToString("") { "%02x".format(it) }
            val auth = viewModel.deviceRepository.authenticateDevice(
                deviceSn = "kiosk-$hash",
                deviceModel = Build.MODEL,
            )
            // A config failure is only logged. Every later setting then relies on the auth
            // response alone, and the previous OrderHolder.deviceConfig is kept.
            val configResult = runCatching {
                viewModel.configRepository.fetchDeviceConfig()
            }
            val configErr = configResult.exceptionOrNull()
            if (configErr != null) {
                Logger.logConfigFailure()
            }
            val configSnapshot: DeviceConfigResp? = configResult.getOrNull()
            if (configSnapshot != null) {
                OrderHolder.deviceConfig = configSnapshot
            }
            // Blank names count as absent. If both sources are blank or null, siteName keeps its
            // old value.
            val site = auth.siteName?.takeIf { it.isNotBlank() }
                ?: configSnapshot?.siteName?.takeIf { it.isNotBlank() }
            if (site != null) {
                OrderHolder.siteName.value = site
            }
            val enabled = auth.soundEnabled ?: configSnapshot?.soundEnabled
            if (enabled != null) {
                viewModel.voicePlayer.active = !enabled
                if (!enabled) {
                    viewModel.voicePlayer.handler.post { viewModel.voicePlayer.release() }
                }
                LoggerHolder.logger.tag("Voice")
                Logger.logSoundSetting(!enabled)
            }
            viewModel.voicePlayer.configureQuietHours(
                start = auth.voiceMuteStart ?: configSnapshot?.voiceMuteStart,
                end = auth.voiceMuteEnd ?: configSnapshot?.voiceMuteEnd,
            )
            viewModel.voicePlayer.prefetchFromServer()
            // The fallback applies when both values are null or the value is under 30 seconds. For
            // example, 20 gives 180, and 45 stays 45.
            OrderHolder.idleTimeoutSeconds =
                (auth.idleTimeout ?: configSnapshot?.idleTimeout)?.takeIf { it >= 30 } ?: 180
            if (!auth.ok) {
                Logger.logDeviceActive()
                viewModel.internalState.value = SplashUiState(SplashPhase.Ready)
            } else {
                val status = auth.status
                // Only these three statuses lead to Error, each with its own message for the user.
                // Any other status leads to Ready.
                if (status in setOf("disabled", "arrears", "pending")) {
                    OrderHolder.voiceStatus = status
                    OrderHolder.errorMessage = when (status) {
                        "disabled" -> "设备已被停用，请联系运营人员处理"
                        "arrears" -> "设备已欠费，请充值后继续使用"
                        "pending" -> "设备待激活，请先在后台完成激活"
                        else -> "设备状态异常，暂不可用"
                    }
                    viewModel.internalState.value = SplashUiState(SplashPhase.Error)
                } else {
                    viewModel.internalState.value = SplashUiState(SplashPhase.Ready)
                }
            }
        } catch (e: Exception) {
            // Any exception from authentication or the later steps is logged, and the screen still
            // moves to Ready.
            Logger.logRegistrationFailure()
            viewModel.internalState.value = SplashUiState(SplashPhase.Ready)
        }
    }
}
