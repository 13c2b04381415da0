/*
 * Reaches OkHttp's internal task logging, made visible by the suppressions; log always passes the
 * given fixed message, and formatDuration formats a span in nanoseconds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.taskLog

/** OkHttp's task logging (okhttp3.internal.concurrent, TaskLogger.kt). */
object TaskLog {
    fun log(task: Task, queue: TaskQueue, message: String) = taskLog(task, queue) { message }

    fun formatDuration(ns: Long): String = okhttp3.internal.concurrent.formatDuration(ns)
}
