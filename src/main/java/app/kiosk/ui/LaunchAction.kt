/*
 * Drawer action whose behaviour depends on kind. Kind 0 launches FetchCoroutine to close the
 * drawer, and kind 1 launches OpenCoroutine to open it. Any other kind launches a close only if
 * confirmValueChange accepts Closed. The first two kinds return Unit; the last returns true
 * whether or not it launched the close. The secondary constructor builds that last kind, 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.kiosk.ui

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchAction(
    val scope: CoroutineScope,
    val drawerState: DrawerState,
    val kind: Int,
) : Lambda<Any?>(0),
    () -> Any? {

    constructor(drawerState: DrawerState, scope: CoroutineScope) : this(scope, drawerState, 2)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                scope.launch(block = FetchCoroutine(drawerState, null) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            1 -> {
                scope.launch(block = OpenCoroutine(drawerState, null) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            else -> {
                if (drawerState.anchoredDraggableState.confirmValueChange(DrawerValue.Closed)) {
                    scope.launch { drawerState.close() }
                }
                return true
            }
        }
    }
}
