package app.task

import java.util.ArrayDeque

/**
 * Stand-in for CameraX's SequentialExecutor (package-private there; CameraX is not served here): the
 * queue and worker state (1 idle, 4 running) that its worker, DispatchRunnable kind 2, drains.
 */
class SequentialExecutor {
    val queue = ArrayDeque<Runnable>()
    var workerState = 1
    var workerRunCount = 0L
}
