package app.scroll

import android.view.View
import android.widget.ListView

/**
 * Stands for core's ListViewAutoScrollHelper with its AutoScrollHelper state (private there): the
 * fields its scroll-animation runnable, DispatchRunnable kind 5, reads and sets.
 */
abstract class ListAutoScrollHelper(val target: View, val listView: ListView) {
    var animating = false
    var needsReset = false
    var needsCancel = false
    abstract val scroller: Scroller

    abstract fun shouldAnimate(): Boolean

    /** AutoScrollHelper.ClampedScroller's ramp: its times (-1 stop time while running) and target velocity. */
    abstract class Scroller {
        var startTime = 0L
        var deltaTime = 0L
        var stopTime = 0L
        var stopValue = 0f
        var rampDownDuration = 0
        var targetVelocity = 0f

        abstract fun valueAt(now: Long): Float
    }
}
