package app.scheduler

import okhttp3.internal.concurrent.Task

/** OkHttp's TaskRunner (okhttp 4), whose worker runnable is DispatchRunnable kind 6. */
typealias TaskRunner = okhttp3.internal.concurrent.TaskRunner

/** the runner's private runTask, which the worker reached through R8's static accessor */
fun okhttp3.internal.concurrent.TaskRunner.Companion.runTask(runner: TaskRunner, task: Task) {
    TaskRunner::class.java.getDeclaredMethod("runTask", Task::class.java).apply { isAccessible = true }.invoke(runner, task)
}

/** the real backend's executor (private there) */
val okhttp3.internal.concurrent.TaskRunner.Backend.executor: Any?
    get() = javaClass.getDeclaredField("executor").apply { isAccessible = true }.get(this)
