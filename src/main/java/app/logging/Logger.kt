package app.logging

import android.util.Log
import timber.log.Timber

/**
 * The app's one logger: Timber's Forest. [setTag] (or [tag]) tags the next call; each log call
 * logs at its level and carries its arguments only. logging.LoggerHolder, logger.Logger and the
 * minified b4.a_2 / Z3.b_2 are this logger under other names.
 */
object Logger {
    private fun log(priority: Int, vararg args: Any?) = Timber.log(priority, args.joinToString(" "))

    fun tag(tag: String): Timber.Tree = Timber.tag(tag)
    fun setTag(tag: String) { Timber.tag(tag) }

    fun d(vararg args: Any?) = log(Log.DEBUG, *args)
    fun logDebug(vararg args: Any?) = log(Log.DEBUG, *args)
    fun logVerbose(vararg args: Any?) = log(Log.VERBOSE, *args)
    fun logError(vararg args: Any?) = log(Log.ERROR, *args)
    @JvmStatic fun error(vararg args: Any?) = log(Log.ERROR, *args)
    fun warn(vararg args: Any?) = log(Log.WARN, *args)
    fun info(vararg args: Any?) = log(Log.INFO, *args)

    fun logHeartbeatError() = log(Log.ERROR)
    fun logAuth(deviceSn: String, status: String?) = log(Log.INFO, deviceSn, status)
    fun logAuthFailure(code: Int, msg: String?) = log(Log.WARN, code, msg)
    fun logAuthError() = log(Log.ERROR)
    fun logConfigFailure() = log(Log.WARN)
    fun logSoundSetting(muted: Boolean) = log(Log.INFO, muted)
    fun logDeviceActive() = log(Log.INFO)
    fun logRegistrationFailure() = log(Log.ERROR)
}
