/*
 * Bridges a lifecycle and a produce-state scope. A flow is collected into the scope's value only
 * while the lifecycle is at least the given state, restarting on each re-entry.
 */
package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

internal suspend fun <T> repeatOnLifecycleBlock(
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    context: CoroutineContext,
    flow: Flow<T>,
    scope: ProduceStateScope<T>,
) {
    // Each emitted item overwrites scope.value. withContext is skipped when no context was given,
    // so collection runs in the caller's context.
    val collect: suspend CoroutineScope.() -> Unit = {
        if (context == EmptyCoroutineContext) {
            flow.collect {
                scope.value = it
            }
        } else {
            withContext(context = context) {
                flow.collect {
                    scope.value = it
                }
            }
        }
    }
    // This check runs before the DESTROYED shortcut, so a bad state argument fails even for a dead
    // lifecycle.
    require(state != Lifecycle.State.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state." }
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return kotlin.Unit
    // Suspends until the lifecycle is destroyed. It cancels collect whenever the state drops below
    // the target.
    lifecycle.repeatOnLifecycle(state, collect)
}
