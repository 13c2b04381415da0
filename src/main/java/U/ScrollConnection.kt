package U

/** foundation's scrolling logic (internal there): flings the packed offset, reversed when [reverse]. */
interface ScrollConnection {
    val reverse: Boolean
    fun fling(scope: ScrollDelta, offset: Long, source: Int): Long
}
