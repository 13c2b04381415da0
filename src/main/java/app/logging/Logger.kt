package app.logging

import android.util.Log
import timber.log.Timber

/** The log calls of this package, each at its level through Timber; they carry their arguments only. */
object Logger {
    private fun log(priority: Int, vararg args: Any?) = Timber.log(priority, args.joinToString(" "))

    fun logHeartbeatError() = log(Log.ERROR)
    fun logAuth(deviceSn: String, status: String?) = log(Log.INFO, deviceSn, status)
    fun logAuthFailure(code: Int, msg: String?) = log(Log.WARN, code, msg)
    fun logAuthError() = log(Log.ERROR)
}
