/*
 * Provides one Runnable type whose run() picks a behaviour by the kind number and casts owner to
 * the type that behaviour needs. The behaviours include draining a sequential executor's queue and
 * clearing or running pending work. Others cancel a future, step a list auto-scroll, loop a task
 * runner, resend a motion event, deliver posted LiveData values, refresh hover state and open a
 * toolbar overflow menu. Kind and owner must match: a mismatched owner fails with a
 * ClassCastException. The file-wide suppression covers the direct reads and writes of non-public
 * members such as the LiveData pending-data fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.task

import android.os.SystemClock
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import app.concurrent.HandlerScheduledFuture
import app.log.Logger
import app.scheduler.TaskRunner
import app.scheduler.executor
import app.scheduler.runTask
import app.scroll.ListAutoScrollHelper
import app.support.ReferencePair
import app.ui.HostView
import app.util.TaskLog
import app.widget.HoverListView
import java.util.concurrent.Future
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

/**
 * Both fields are fixed at construction, so one instance always repeats the same behaviour on the
 * same owner.
 */
class DispatchRunnable(
    val kind: Int,
    val owner: Any
) : Runnable {

    // Runs the queued runnables of the sequential executor until its queue is empty
    fun drainQueue() {
        // iterations only decides whether the start-of-drain bookkeeping has already run, and that
        // bookkeeping runs on the first pass only.
        var iterations = 0
        var interrupted = false
        try {
            while (true) {
                var r: Runnable?
                synchronized((owner as SequentialExecutor).queue) {
                    if (iterations == 0) {
                        // A worker state of 4 means a drain is already marked running, so this
                        // call leaves without touching the queue.
                        if (owner.workerState == 4) return
                        owner.workerRunCount++
                        owner.workerState = 4
                        iterations++
                    }
                    r = owner.queue.poll()
                    // Polling and the switch back to state 1 happen under the same lock, so a
                    // runnable added after an empty poll sees the idle state.
                    if (r == null) {
                        owner.workerState = 1
                        return
                    }
                }
                // Clearing the interrupt flag before each task keeps one task's interrupt from
                // leaking into the next, while the OR still records that an interrupt happened.
                interrupted = interrupted or Thread.interrupted()
                // Runtime exceptions are logged and the loop continues with the next runnable;
                // Errors escape to run().
                try {
                    r?.run()
                } catch (t: RuntimeException) {
                    Logger.error("SequentialExecutor", "Exception while executing runnable $r", t)
                }
            }
        } finally {
            // The recorded interrupt is restored for the calling thread once draining stops,
            // however it stops.
            if (interrupted) Thread.currentThread().interrupt()
        }
    }

    override fun run() {
        when (kind) {
            2 -> {
                try {
                    drainQueue()
                } catch (e: Error) {
                    // Resetting to state 1 before rethrowing lets a later drain start, because
                    // drainQueue refuses to run while the state is 4.
                    synchronized((owner as SequentialExecutor).queue) { owner.workerState = 1 }
                    throw e
                }
                return
            }


            0 -> {
                val agent = owner as HandlerScheduledFuture
                // getAndSet(null) lets only one caller see the non-null pending value, so the
                // callback removal happens at most once.
                val pending = (agent.task as PendingRunnable).pending.getAndSet(null)
                if (pending != null) {
                    val handler = agent.handler
                    handler.removeCallbacks(agent.task as PendingRunnable)
                }
                return
            }

            // Runs the owner on whatever thread is executing this runnable.
            1 -> {
                (owner as Runnable).run()
                return
            }

            // Passing true allows a running task to be interrupted.
            3 -> {
                (owner as Future<*>).cancel(true)
                return
            }
            // Both references are cleared so the pair no longer holds either object.
            4 -> {
                val holder = owner as ReferencePair
                holder.second = null
                holder.first = null
                return
            }
            5 -> {
                val helper = owner as ListAutoScrollHelper
                if (helper.animating) {
                    val scroller = helper.scroller
                    // A reset restarts the ramp at the current time with no stop time set, since
                    // -1 fails the stopTime > 0 test below.
                    if (helper.needsReset) {
                        helper.needsReset = false
                        val prevTime = AnimationUtils.currentAnimationTimeMillis()
                        scroller.startTime = prevTime
                        scroller.deltaTime = prevTime
                        scroller.stopTime = -1
                        scroller.stopValue = 0.5f
                    }
                    val duration = scroller.rampDownDuration
                    // The animation ends only after a stop time was set and the ramp-down duration
                    // after it has also passed.
                    val finished = scroller.stopTime > 0 && (AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + duration)
                    if (finished || !helper.shouldAnimate()) {
                        helper.animating = false
                    } else {
                        val target = helper.target
                        // The target gets a single synthetic ACTION_CANCEL timed at the current
                        // uptime, and the event is recycled right after.
                        if (helper.needsCancel) {
                            helper.needsCancel = false
                            val uptime = SystemClock.uptimeMillis()
                            val ev = MotionEvent.obtain(uptime, uptime, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                            target.onTouchEvent(ev)
                            ev.recycle()
                        }
                        // A deltaTime of 0 means the ramp was never started, so no elapsed time
                        // can be measured.
                        if (scroller.deltaTime == 0L) throw RuntimeException("Cannot compute scroll delta before calling start()")
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        val value = scroller.valueAt(now)
                        // deltaTime advances to now, so each frame measures only the time since
                        // the previous frame.
                        val elapsed = now - scroller.deltaTime
                        scroller.deltaTime = now
                        // the ramp value shapes the per-frame scroll distance
                        val delta = (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.targetVelocity).toInt()
                        helper.listView.scrollListBy(delta)
                        // Reposting on the next animation frame keeps the scroll going until
                        // animating turns false.
                        target.postOnAnimation(this)
                    }
                }
                return
            }

            6 -> {
                while (true) {
                    val runner = owner as TaskRunner
                    val batch = synchronized(runner) {
                        // Waiting for the next task happens under the runner's lock; a null result
                        // ends this worker loop.
                        runner.awaitTaskToRun()
                    }
                    if (batch == null) {
                        return
                    }
                    val queue = batch.queue!!
                    // Timing and log text are produced only when FINE logging is on; otherwise
                    // startNs is just a placeholder.
                    val isFine = TaskRunner.logger.isLoggable(Level.FINE)
                    val startNs: Long
                    if (isFine) {
                        startNs = System.nanoTime()
                        TaskLog.log(batch, queue, "starting")
                    } else {
                        startNs = -1L
                    }
                    try {
                        TaskRunner.runTask(runner, batch)
                    } catch (e: Throwable) {
                        // Before the failure propagates, this runnable is resubmitted to the
                        // executor so another thread keeps taking tasks; the failure is still
                        // logged through the finally block.
                        try {
                            (runner.backend.executor as ThreadPoolExecutor).execute(this)
                            throw e
                        } finally {
                            if (isFine) {
                                TaskLog.log(batch, queue, "failed a run in " + TaskLog.formatDuration(System.nanoTime() - startNs))
                            }
                        }
                    }
                    if (isFine) {
                        TaskLog.log(batch, queue, "finished run in " + TaskLog.formatDuration(System.nanoTime() - startNs))
                    }
                }
            }

            7 -> {
                val view = owner as HostView
                // Removing pending posts of itself ensures only this run acts on the stored event.
                view.removeCallbacks(this)
                val motionEvent = view.lastMotionEvent ?: return

                val isMouse = motionEvent.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE
                val action = motionEvent.actionMasked
                // A gesture that has ended is not resent: ACTION_UP always counts as an end, and
                // HOVER_EXIT also counts for a mouse.
                if (if (isMouse) (action != MotionEvent.ACTION_HOVER_EXIT && action != MotionEvent.ACTION_UP) else action != MotionEvent.ACTION_UP) {
                    // Hover enter and hover move are replayed as HOVER_MOVE, and every other
                    // resent action becomes MOVE.
                    val resendAction = if (action != MotionEvent.ACTION_HOVER_MOVE && action != MotionEvent.ACTION_HOVER_ENTER) {
                        MotionEvent.ACTION_MOVE
                    } else {
                        MotionEvent.ACTION_HOVER_MOVE
                    }
                    view.resendEvent(motionEvent, resendAction, view.lastEventTime, false)
                }
                return
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val liveData = owner as LiveData<Any?>
                var pendingValue: Any?
                synchronized(liveData.mDataLock) {
                    // The swap to NOT_SET happens under mDataLock, so a later post sees nothing
                    // pending and queues a new delivery.
                    pendingValue = liveData.mPendingData
                    liveData.mPendingData = LiveData.NOT_SET
                }
                // The value is delivered outside the lock, so observers run without holding
                // mDataLock.
                liveData.setValue(pendingValue)
                return
            }

            9 -> {
                val listView = owner as HoverListView
                // The pending resolve is cleared before the refresh, so the refresh runs with
                // nothing pending.
                listView.pendingHoverResolve = null
                listView.drawableStateChanged()
                return
            }
            else -> {
                val toolbar = owner as Toolbar
                // Nothing happens if the toolbar has no menu view or that view has no presenter.
                toolbar.mMenuView?.mPresenter?.showOverflowMenu()
                return
            }
        }
    }
}
