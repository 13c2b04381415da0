/*
 * Suspending block that opens the given DrawerState, with the same state-machine shape as
 * FetchCoroutine. create builds a new instance for each start, so label starts at 0 each time, and
 * invoke runs the first step at once. At label 0 it starts open and returns COROUTINE_SUSPENDED if
 * open suspends. The resume then arrives at label 1, which rethrows any failure from open and
 * otherwise completes with Unit. LaunchAction launches it for kind 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.kiosk.ui

import androidx.compose.material3.DrawerState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class OpenCoroutine(
    val drawerState: DrawerState,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    (CoroutineScope, Continuation<Unit>) -> Any? {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return OpenCoroutine(this.drawerState, completion as Continuation<Any?>)
    }

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? {
        return (create(p1, p2) as OpenCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                if (this.drawerState::open.startCoroutineUninterceptedOrReturn(this) == suspended) {
                    return suspended
                }
                Unit
            }
            1 -> {
                result.getOrThrow()
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
