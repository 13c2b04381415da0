package k1

/** ui-unit's IntSize, packed in [a] (width in the high half). */
class k_2(@JvmField val a: Long)
