@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Z

/** foundation's LazyGridItemScopeImpl (internal there): a. */
object l_2 {
    val a: Any = androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl
}
