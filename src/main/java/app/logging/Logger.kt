package app.logging

import android.util.Log
import timber.log.Timber

/**
 * The app's one logger: Timber's Forest. [setTag] (or [tag]) tags the next call; each log call
 * logs at its level and carries its arguments only. logging.LoggerHolder, logger.Logger and the
 * minified b4.a_2 / Z3.b_2 are this logger under other names; so are [instance] and diagnostics.Diagnostics.
 */
object Logger {
    val instance: Logger = this

    private fun emit(priority: Int, vararg args: Any?) = Timber.log(priority, args.joinToString(" "))

    fun tag(tag: String): Timber.Tree = Timber.tag(tag)
    fun setTag(tag: String) { Timber.tag(tag) }

    fun d(vararg args: Any?) = emit(Log.DEBUG, *args)
    fun debug(vararg args: Any?) = emit(Log.DEBUG, *args)
    fun log(vararg args: Any?) = emit(Log.DEBUG, *args)
    fun logDebug(vararg args: Any?) = emit(Log.DEBUG, *args)
    fun logVerbose(vararg args: Any?) = emit(Log.VERBOSE, *args)
    fun logError(vararg args: Any?) = emit(Log.ERROR, *args)
    @JvmStatic fun error(vararg args: Any?) = emit(Log.ERROR, *args)
    fun warn(vararg args: Any?) = emit(Log.WARN, *args)
    fun info(vararg args: Any?) = emit(Log.INFO, *args)

    fun logHeartbeatError() = emit(Log.ERROR)
    fun logAuth(deviceSn: String, status: String?) = emit(Log.INFO, deviceSn, status)
    fun logAuthFailure(code: Int, msg: String?) = emit(Log.WARN, code, msg)
    fun logAuthError() = emit(Log.ERROR)
    fun logConfigFailure() = emit(Log.WARN)
    fun logSoundSetting(muted: Boolean) = emit(Log.INFO, muted)
    fun logDeviceActive() = emit(Log.INFO)
    fun logRegistrationFailure() = emit(Log.ERROR)
}
