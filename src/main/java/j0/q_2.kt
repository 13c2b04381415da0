@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package j0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.node.ComposeUiNode

/** The runtime's top-level functions that R8 merged into one class. */
object q_2 {
    /** updateChangedFlags(flags) */
    fun T(flags: Int): Int = updateChangedFlags(flags)

    /** invalidApplier(): throws. */
    fun F() = invalidApplier()

    /** Updater(composer).set(value, block) on a layout node; block is one of Q0.i's setters. */
    fun <V> R(composer: Composer, value: V, block: Any) = Updater<ComposeUiNode>(composer).set(value, block as ComposeUiNode.(V) -> Unit)

    /** rememberUpdatedState(value) */
    /** mutableStateOf(value, policy) */
    fun <V> K(value: V, policy: androidx.compose.runtime.SnapshotMutationPolicy<V>): androidx.compose.runtime.MutableState<V> =
        androidx.compose.runtime.mutableStateOf(value, policy)

    fun <V> N(value: V, composer: Composer): State<V> = composer.invokeComposable { rememberUpdatedState(value) }

    /** LaunchedEffect(key1, block) */
    @Suppress("UNCHECKED_CAST")
    fun d(composer: Composer, key1: Any?, block: Any) =
        composer.invokeComposable { LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit) }
}
