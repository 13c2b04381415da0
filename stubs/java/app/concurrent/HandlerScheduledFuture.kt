package app.concurrent

import android.os.Handler

/**
 * Stand-in for CameraX's HandlerScheduledExecutorService.HandlerScheduledFuture (CameraX is not
 * served here): the handler it posts [task] to, which its cancel listener, DispatchRunnable kind 0, removes.
 */
class HandlerScheduledFuture(val handler: Handler, val task: Runnable)
