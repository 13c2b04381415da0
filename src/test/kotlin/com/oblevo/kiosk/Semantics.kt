package com.oblevo.kiosk

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation.NavCallback
import app.ui.ActionHandler
import app.ui2.AppTheme
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A stand-in for compose ui-test (not on Maven Central): read the semantics tree of the activity. */
fun Activity.semanticsNodes(merged: Boolean = true, allWindows: Boolean = false): List<SemanticsNode> =
    composeRoots(allWindows).flatMap { it.semanticsOwner.getAllSemanticsNodes(merged) }

/** The Compose roots in the activity's window, or with [allWindows] in every window (a menu's popup, a dialog) too. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
private fun Activity.composeRoots(allWindows: Boolean): List<ViewRootForTest> {
    val roots = mutableListOf<ViewRootForTest>()
    fun walk(v: View) {
        if (v is ViewRootForTest) roots += v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    if (allWindows) windowViews().forEach(::walk) else walk(window.decorView)
    // nothing draws the window here, and Compose lays out when it draws: lay out first, as ui-test does
    roots.forEach { it.measureAndLayoutForTest() }
    return roots
}

/** The root view of every window, from WindowManagerGlobal's (hidden) list. */
@Suppress("UNCHECKED_CAST")
private fun windowViews(): List<View> = Class.forName("android.view.WindowManagerGlobal").let {
    (it.getDeclaredField("mViews").apply { isAccessible = true }.get(it.getMethod("getInstance").invoke(null)) as List<View>).toList()
}

fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty()

fun SemanticsNode.descriptions(): List<String> = config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

/** Whether the node shows [text] as its text or content description. */
private fun SemanticsNode.shows(text: String) = text in texts() || text in descriptions()

fun Activity.allTexts(allWindows: Boolean = false): List<String> = semanticsNodes(allWindows = allWindows).flatMap { it.texts() }

fun Activity.descriptions(): List<String> = semanticsNodes().flatMap { it.descriptions() }

/** Types into the text field labelled [label] (with [allWindows], in a dialog too), as the keyboard would. */
fun Activity.type(label: String, text: String, allWindows: Boolean = false) {
    idle(300)
    val field = semanticsNodes(allWindows = allWindows).first { it.config.contains(SemanticsActions.SetText) && label in it.texts() }
    field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
}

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
 * as its text or content description (with [allWindows], in whichever window shows it), or at the middle
 * of the screen for "*", or at the pixel "x,y".
 */
fun Activity.tapText(text: String, allWindows: Boolean = false) {
    val xy = Regex("(\\d+),(\\d+)").matchEntire(text)?.groupValues?.map { it.toFloatOrNull() }
    val (root, center) = if (text == "*") window.decorView.run { this to androidx.compose.ui.geometry.Offset(width / 2f, height / 2f) }
        else if (xy != null) window.decorView to androidx.compose.ui.geometry.Offset(xy[1]!!, xy[2]!!)
        else composeRoots(allWindows).firstNotNullOf { r ->
            r.semanticsOwner.getAllSemanticsNodes(true).firstOrNull { it.shows(text) }
                ?.let { r.view.rootView to it.boundsInWindow.center }
        }
    val time = android.os.SystemClock.uptimeMillis()
    for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
        val event = android.view.MotionEvent.obtain(time, time, action, center.x, center.y, 0)
        root.dispatchTouchEvent(event)
        event.recycle()
    }
}

/** As a visitor taps: once [text] shows (see [tapText]) and the screen has settled. */
fun <A : Activity> A.tap(text: String, allWindows: Boolean = false) {
    await { Regex("\\*|\\d+,\\d+").matches(text) || semanticsNodes(allWindows = allWindows).any { it.shows(text) } }
    idle(300)
    tapText(text, allWindows)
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

/** The kiosk as a visitor finds it: MainActivity (CAMERA granted) from the splash to the screensaver, touched, on "home". */
fun kioskAtHome(route: () -> String): MainActivity {
    val activity = startKiosk()
    activity.await { route() == "screensaver" }
    activity.tap("*")
    activity.await { route() == "home" }
    return activity
}

/** The kiosk's (Hilt) activity, CAMERA granted. */
private fun startKiosk(): MainActivity {
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
    return org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/** The kiosk's activity showing the app's own navigation graph (ActionHandler kind 6) from [start], with its controller. */
fun kioskGraph(start: String): Pair<MainActivity, NavHostController> {
    val activity = startKiosk()
    lateinit var nav: NavHostController
    activity.setContent {
        AppTheme {
            nav = rememberNavController()
            NavHost(nav, start) { ActionHandler(nav, 6, NavCallback(nav, 9)).invoke(this) }
        }
    }
    idle()
    return activity to nav
}
