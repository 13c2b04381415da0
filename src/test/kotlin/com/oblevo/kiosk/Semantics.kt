package com.oblevo.kiosk

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A stand-in for compose ui-test (not on Maven Central): read the semantics tree of the activity. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun Activity.semanticsNodes(merged: Boolean = true): List<SemanticsNode> {
    val roots = mutableListOf<ViewRootForTest>()
    fun walk(v: View) {
        if (v is ViewRootForTest) roots += v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(window.decorView)
    // nothing draws the window here, and Compose lays out when it draws: lay out first, as ui-test does
    roots.forEach { it.measureAndLayoutForTest() }
    return roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(merged) }
}

fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty()

fun Activity.allTexts(): List<String> = semanticsNodes().flatMap { it.texts() }

fun Activity.clickText(text: String) {
    val node = semanticsNodes().first { text in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * Advance the paused main looper frame by frame (one big idleFor() jump leaves the recomposition unrun),
 * pushing snapshot writes to the Recomposer ourselves: Compose's GlobalSnapshotManager is started once per
 * class loader, and its coroutine dies with the first test's looper, so later tests in the same sandbox
 * would never recompose after a state change made outside composition (what compose ui-test does too).
 */
fun idle(ms: Long = 500) {
    repeat((ms / 16).toInt().coerceAtLeast(1)) {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }
}

/**
 * A real touch (down, then up) through the window's views, at the centre of the node showing [text]
 * as its text or content description, or at the middle of the screen for "*".
 */
fun Activity.tapText(text: String) {
    val center = if (text == "*") window.decorView.run { androidx.compose.ui.geometry.Offset(width / 2f, height / 2f) }
        else semanticsNodes().first { text in it.texts() || text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.boundsInWindow.center
    val time = android.os.SystemClock.uptimeMillis()
    for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
        val event = android.view.MotionEvent.obtain(time, time, action, center.x, center.y, 0)
        window.decorView.dispatchTouchEvent(event)
        event.recycle()
    }
}

/** Waits (up to 5 s) for work on other threads, such as the backend stand-in's answers. */
fun until(condition: () -> Boolean) {
    repeat(500) { if (condition()) return; Thread.sleep(10) }
    throw AssertionError("timed out")
}

/** Runs the main looper (the stand-in answers on other threads) until [condition] holds. */
fun <A : Activity> A.await(condition: A.() -> Boolean) {
    repeat(300) {
        idle(100)
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("never came; on screen: ${allTexts()}")
}

/** From now on, the route KioskNavHost logs last (tag "Nav"), read through the returned function. */
fun routeLog(): () -> String {
    var route = ""
    timber.log.Timber.plant(object : timber.log.Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (tag == "Nav") route = message
        }
    })
    return { route }
}
