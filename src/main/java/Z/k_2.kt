package Z

/**
 * Stands for foundation's LazyGridItemProviderImpl (internal to foundation): the state [a], the
 * interval content [b] and the key index map [c].
 */
class k_2(@JvmField val a: y_2, content: Any?, @JvmField val c: Any?) {
    /** The interval content; its intervals ([Content.b]) are foundation-internal and not read through this copy. */
    @JvmField val b = Content(content)

    class Content(@JvmField val raw: Any?) {
        val b: Y.IntervalList get() = throw UnsupportedOperationException("the lazy grid's intervals are not read through this copy")
    }
}
