package app.task

import java.util.concurrent.atomic.AtomicReference

/**
 * Stand-in for the posted task of CameraX's HandlerScheduledFuture (CameraX is not served here):
 * [pending] holds its completer until it runs or is cancelled.
 */
abstract class PendingRunnable : Runnable {
    val pending = AtomicReference<Any?>()
}
