@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package O0

import j0.invokeComposable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf

/**
 * ui's LayoutKt: i = modifierMaterializerOf(modifier), called with (SkippableUpdater, composer,
 * changed); the updater is typed loosely (j0.u0_2 gives it boxed) as ComposeUiNode is internal to ui.
 */
object X_2 {
    fun i(modifier: Modifier): ComposableLambda {
        // A ComposableLambda at run time (callers invoke it through ComposableLambda, as a cast to a
        // 3-argument function type fails the arity check on it).
        return materializerOf(modifier) as Any as ComposableLambda
    }

    /** SubcomposeLayout(state, modifier, measurePolicy) */
    @Suppress("UNCHECKED_CAST")
    fun b(state: a0_2, modifier: Modifier, measurePolicy: Function2<*, *, *>, composer: Composer, changed: Int) =
        composer.invokeComposable {
            androidx.compose.ui.layout.SubcomposeLayout(state, modifier,
                measurePolicy as androidx.compose.ui.layout.SubcomposeMeasureScope.(androidx.compose.ui.unit.Constraints) -> androidx.compose.ui.layout.MeasureResult)
        }
}
