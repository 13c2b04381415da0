package app.home

/** The key of a lazy grid item: the item itself, or its index when it is null. */
class ItemLambda(private val items: List<Any?>, private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = items[index] ?: index
}
