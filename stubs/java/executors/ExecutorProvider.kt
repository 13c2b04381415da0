package executors

import java.util.concurrent.Executor

/** Stand-in for CameraX's CameraXExecutors: directExecutor() runs a task on the calling thread (CameraX is not served here). */
object ExecutorProvider {
    fun directExecutor(): Executor = Executor { it.run() }
}
