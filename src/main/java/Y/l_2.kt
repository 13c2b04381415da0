package Y

/**
 * Stands for foundation's LazyListItemProviderImpl (internal): [b] its interval content (intervals in
 * b.a) and [c] its item scope. No app job lays out a lazy list through this copy.
 */
class l_2(@JvmField val b: Content, @JvmField val c: Any?) {
    class Content(@JvmField val a: IntervalList)
}

/** Stands for foundation's IntervalList: h(index) is the interval holding index ([a] its start, [c] its value). */
class IntervalList(private val intervals: List<Interval>) {
    fun h(index: Int): Interval = intervals.last { it.a <= index }

    class Interval(@JvmField val a: Int, @JvmField val c: Any?)
}
