package Q3

import androidx.navigation.compose.LocalOwnersProvider
import j0.invokeComposable

/** ui-geometry's Offset(x, y), packed as in A0.c_2. */
object d_2 {
    fun j(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /** foundation's Canvas(modifier, onDraw) */
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: androidx.compose.ui.Modifier, onDraw: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.invokeComposable { androidx.compose.foundation.Canvas(modifier, onDraw as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit) }

    /** An unidentified foundation lazy-layout composable (prefetch state, item factory, subcompose state); no app job composes it. */
    fun h(prefetchState: Any?, itemContentFactory: a0.p_2, subcomposeLayoutState: O0.a0_2, composer: androidx.compose.runtime.Composer, changed: Int): Unit =
        throw UnsupportedOperationException("unidentified foundation lazy-layout composable")

    /** navigation-compose's NavBackStackEntry.LocalOwnersProvider(saveableStateHolder, content) */
    fun i(entry: androidx.navigation.NavBackStackEntry, holder: androidx.compose.runtime.saveable.SaveableStateHolder,
          content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.invokeComposable {
            entry.LocalOwnersProvider(holder) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
        }

    /** ui's Dialog(onDismissRequest, properties, content) */
    fun c(onDismissRequest: Function0<*>, properties: androidx.compose.ui.window.DialogProperties,
          content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.invokeComposable {
            androidx.compose.ui.window.Dialog({ onDismissRequest() }, properties) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
        }

    /** An unidentified foundation composable (modifier, graphic, model, alignment, content); no app job composes it. */
    fun q(modifier: androidx.compose.ui.Modifier, graphic: B0.J_2, model: K2.w, alignment: androidx.compose.ui.Alignment, content: Any,
          composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): Unit =
        throw UnsupportedOperationException("unidentified foundation composable")
}
