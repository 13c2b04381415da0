package app.camera2

import android.content.ComponentCallbacks
import android.content.Context
import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import S.Connector
import S.HandlerEntry
import S.ListenerHolder
import S.Observer
import X.InsetsHolder
import a0.ResultTracker

/**
 * The onDispose results of the DisposableEffects that R8 merged into one class (ActionHandler
 * creates them); [kind] picks what is undone.
 */
class DisposeHandle(private val target: Any?, private val kind: Int, private val payload: Any?) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            // leaving the camera: the controller releases the camera, then it and the bound preview are dropped
            0 -> { ((target as MutableState<Any?>).value as? app.camera.CameraController)?.unbind(); (target as MutableState<Any?>).value = null; (payload as MutableState<Any?>).value = null }
            1 -> (target as Context).applicationContext.unregisterComponentCallbacks(payload as ComponentCallbacks)
            2 -> (target as LifecycleOwner).lifecycle.removeObserver(payload as LifecycleObserver)
            3 -> (target as ListenerHolder).registry.remove(payload as Observer)
            4 -> (target as Connector).observers.remove(payload as Connector)
            5, 6 -> (target as Connector).handlers.remove(payload as HandlerEntry)
            7 -> {
                val holder = target as InsetsHolder
                val view = payload as View
                // the last user takes the listeners off the view
                if (--holder.attachCount == 0) {
                    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, null)
                    view.removeOnAttachStateChangeListener(holder.listener)
                }
            }
            8 -> (target as ResultTracker).entries += payload
            else -> Unit // navigation-compose's transition bookkeeping, which the app's NavHost keeps itself
        }
    }
}
