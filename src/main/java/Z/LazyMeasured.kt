package Z

/** A measured lazy-layout item (foundation, internal there), as placed by ActionHandler kind 25. */
class LazyMeasured(
    val item: Any?,
    val placeables: List<Any?>,
    val reverse: Boolean,
    val span: Long,
    val lookupHolder: LookupHolder,
    var position: Int = Int.MIN_VALUE,
    var offset: Long = 0L,
    var needsAdjust: Boolean = false,
) {
    class LookupHolder(val lookup: Any?)
}
