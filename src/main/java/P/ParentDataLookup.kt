package P

/** The item-animation lookup of a lazy layout (foundation, internal there). */
interface ParentDataLookup {
    val size: Int
    fun itemScopeInfo(item: Any?): Any?
}
