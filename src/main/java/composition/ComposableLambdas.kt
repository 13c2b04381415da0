package composition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import j0.invokeComposable

/** The runtime's composable-lambda calls, for code in compiled form. */
object ComposableLambdas {
    /** composableLambda(composer, key, tracked = true, block). */
    fun tracked(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

    /** Runs [body] as a composable with the given composer: how compiled-form functions call readable ones. */
    fun compose(composer: Composer, body: @Composable () -> Unit) = composer.invokeComposable(body)

    /** Runs [content] in a restart group that recomposes through [restart], as compiled composables do. */
    fun restartable(composer: Composer, key: Int, restart: (Composer, Int) -> Unit, content: @Composable () -> Unit) {
        val group = composer.startRestartGroup(key)
        compose(group, content)
        group.endRestartGroup()?.updateScope(restart)
    }
}
