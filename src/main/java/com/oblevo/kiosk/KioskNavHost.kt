/*
 * Builds the kiosk's one composition root. A single NavController is shared with descendants,
 * three effects keyed on it handle logging, startup and idle timeout, and a full-screen touch
 * observer feeds the idle timer. OfflinePage shares the Box with the navigation host.
 */
package com.oblevo.kiosk

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.devicecheck.OfflinePage
import app.navigation.NavCallback
import app.navigation.OrderHolder
import app.navigation.startupCoroutine
import app.logging.Logger
import app.ui.ActionHandler
import app.ui2.AppTheme
import kotlinx.coroutines.delay

/** The kiosk's navigation, for the home header's album and order look-up buttons. */
val LocalNavController = staticCompositionLocalOf<NavHostController?> { null }

/**
 * The kiosk's root, under AppTheme: the navigation graph of ActionHandler kind 6 (start "splash"),
 * each route it reaches logged and its prompt spoken (startupCoroutine), and the idle watchdog that
 * returns to the screensaver (NavCallback step 23) after OrderHolder.idleTimeoutSeconds without a
 * touch.
 */
@Composable
fun KioskNavHost() {
    val navController = rememberNavController()
    // This is a state so that each new touch time changes the idle effect's key and restarts its
    // countdown.
    val lastTouch = remember { mutableLongStateOf(System.currentTimeMillis()) }
    val voicePlayer = (LocalContext.current.applicationContext as ZhipaiApp).voicePlayer
    LaunchedEffect(navController) {
        navController.currentBackStackEntryFlow.collect { Logger.tag("Nav").i(it.destination.route) }
    }
    LaunchedEffect(navController) { startupCoroutine(navController, voicePlayer) }
    // A touch changes the key, which cancels the pending delay and starts a new one, so step 23
    // fires only after a full quiet period. For example, a 60 s timeout with a touch at 50 s fires
    // at 110 s.
    LaunchedEffect(navController, lastTouch.longValue) {
        delay(OrderHolder.idleTimeoutSeconds * 1000L)
        NavCallback(navController, 23).invoke()
    }
    AppTheme {
        Box(
            Modifier.fillMaxSize().pointerInput(Unit) {
                awaitEachGesture {
                    // The Initial pass with requireUnconsumed false sees every press before
                    // children handle it, so taps on buttons also reset the timer; the event
                    // itself is not consumed.
                    awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                    lastTouch.longValue = System.currentTimeMillis()
                }
            }
        ) {
            // Only content inside this provider reaches navController through LocalNavController;
            // OfflinePage sits outside it and reads null.
            CompositionLocalProvider(LocalNavController provides navController) {
                NavHost(navController, startDestination = "splash") {
                    ActionHandler(navController, 6, NavCallback(navController, 9)).invoke(this)
                }
            }
            // Drawn after the NavHost in the Box, so it lies on top of every screen.
            OfflinePage()
        }
    }
}
