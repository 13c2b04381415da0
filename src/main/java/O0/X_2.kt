@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package O0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf

/**
 * ui's LayoutKt: i = modifierMaterializerOf(modifier), called with (SkippableUpdater, composer,
 * changed); the updater is typed loosely (j0.u0_2 gives it boxed) as ComposeUiNode is internal to ui.
 */
object X_2 {
    fun i(modifier: Modifier): (Any?, Composer, Int) -> Unit {
        // A ComposableLambda at run time: called through it, as a cast to a 3-argument function type fails
        // the arity check on it.
        val materializer = materializerOf(modifier) as Any as ComposableLambda
        return { updater, composer, changed -> materializer.invoke(updater, composer, changed) }
    }
}
