package A0

/**
 * ui-geometry's Offset, packed as two floats in [a] (its constructor from the packed value is
 * internal): [b] is Offset.Zero, [d] Offset.Unspecified and [d] of a packed value its x.
 */
class c_2(@JvmField val a: Long) {
    companion object {
        @JvmField val b = c_2(0L)
        const val d: Long = 0x7fc000007fc00000L
        fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    }
}
