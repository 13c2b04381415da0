package y

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable

/** Library composables that R8 merged into one class. */
object c_2 {
    /** foundation's lazy layout: the item's content at [index] under [key]. */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun f(provider: LazyLayoutItemProvider, holder: Any?, index: Int, key: Any) = provider.Item(index, key)
}
