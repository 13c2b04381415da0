package a0

/** foundation's lazy layout item-content factory (internal there): the item provider and the state holder. */
class p_2(val a: Any?, private val provider: () -> Any) {
    fun b(): Any = provider()

    /** getContentType(key): the content type of the item under [key], null when none has it. */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    fun b(key: Any?): Any? {
        val items = b() as androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
        val index = if (key == null) -1 else items.getIndex(key)
        return if (index == -1) null else items.getContentType(index)
    }
}
