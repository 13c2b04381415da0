package y

import androidx.compose.runtime.collectAsState
import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import j0.invokeComposable
import java.util.concurrent.Executor

/** Library composables and helpers that R8 merged into one class. */
object c_2 {
    /** foundation's lazy layout: the item's content at [index] under [key]. */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun f(provider: LazyLayoutItemProvider, holder: Any?, index: Int, key: Any) = provider.Item(index, key)

    /** foundation's verticalScroll(state). */
    fun M(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** foundation's rememberScrollState(). */
    fun H(composer: Composer): ScrollState = composer.invokeComposable { rememberScrollState() }

    /** androidx.core's ContextCompat.getMainExecutor(context). */
    fun v(context: Context): Executor = ContextCompat.getMainExecutor(context)

    /** runtime's StateFlow.collectAsState() */
    fun <T> n(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: Composer): androidx.compose.runtime.State<T> =
        composer.invokeComposable { flow.collectAsState() }
}
