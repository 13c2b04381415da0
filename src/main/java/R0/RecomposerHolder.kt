/*
 * Ties a composition's lifetime to a lifecycle: as an observer, it disposes the composition when
 * the lifecycle reports its destroy event.
 */
package R0

import androidx.compose.runtime.Composition
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** compose-ui's WrappedComposition (internal there): a composition that ends with its lifecycle. */
class RecomposerHolder(val composition: Composition) : LifecycleEventObserver {
    var disposed = false
    var lastContent: Function2<Any?, Any?, Any?>? = null
    var addedToLifecycle: Lifecycle? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The disposed flag makes a repeated destroy event a no-op, so dispose is called at most
        // once from here.
        if (event == Lifecycle.Event.ON_DESTROY && !disposed) {
            disposed = true
            composition.dispose()
        }
    }
}
