package Z

/** foundation's lazy grid DSL scope (internal there): the item intervals it collects. */
class LazyGridScope {
    val intervals = Intervals()

    class Intervals {
        val items = mutableListOf<Pair<Int, LazyItem>>()
        fun item(count: Int, content: LazyItem) { items += count to content }
    }
}
