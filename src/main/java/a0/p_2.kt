package a0

/** foundation's lazy layout item-content factory (internal there): the item provider and the state holder. */
class p_2(val a: Any?, private val provider: () -> Any) {
    fun b(): Any = provider()
}
