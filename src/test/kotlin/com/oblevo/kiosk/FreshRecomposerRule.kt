package com.oblevo.kiosk

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.rules.TestWatcher
import org.robolectric.shadows.ShadowChoreographer
import org.junit.runner.Description

/**
 * Compose keeps one AndroidUiDispatcher.Main (and its Choreographer) per class loader. Robolectric reuses the
 * sandbox class loader between tests but resets the main looper and the Choreographer, so from the second test
 * on the window recomposer waits for frames that never come. This rule gives each test a recomposer on the
 * current Choreographer (compose ui-test does the equivalent with its own clock).
 */
@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
class FreshRecomposerRule : TestWatcher() {
    private class ChoreographerClock(private val choreographer: Choreographer) : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
            suspendCancellableCoroutine { co ->
                val cb = Choreographer.FrameCallback { t -> co.resumeWith(runCatching { onFrame(t) }) }
                choreographer.postFrameCallback(cb)
                co.invokeOnCancellation { choreographer.removeFrameCallback(cb) }
            }
    }

    override fun starting(description: Description) {
        val context = Handler(Looper.getMainLooper()).asCoroutineDispatcher() + ChoreographerClock(Choreographer.getInstance())
        WindowRecomposerPolicy.setFactory { view -> view.createLifecycleAwareWindowRecomposer(context) }
        // Frames come as the test moves the clock, as on a device. Unpaused, Robolectric's vsync moves the clock a
        // frame on at once, so what asks for a frame every frame (an endless animation, an open popup polling its
        // place) runs the clock on by itself, past the idle watchdog's timeout.
        ShadowChoreographer.setPaused(true)
    }

    override fun finished(description: Description) {
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
    }
}
