package Z

/** foundation's lazy grid span layout provider: a line's first item index and the items' spans. */
interface LazyProvider {
    fun get(index: Int): Line

    class Line(val start: Int, val sizes: List<Any?>)
}
