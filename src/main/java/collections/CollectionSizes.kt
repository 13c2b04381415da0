package collections

/** The stdlib's collectionSizeOrDefault (internal there): the size of a collection, else the default. */
object CollectionSizes {
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
