package app.ui

import android.content.Context
import android.view.MotionEvent
import android.view.View

/**
 * Stands for ui's AndroidComposeView (internal there): the last motion event it saw, its time, and
 * its resend of that event as a simulated one, which DispatchRunnable kind 7 calls.
 */
abstract class HostView(context: Context) : View(context) {
    var lastMotionEvent: MotionEvent? = null
    var lastEventTime = 0L

    abstract fun resendEvent(motionEvent: MotionEvent, action: Int, eventTime: Long, forceHover: Boolean)
}
