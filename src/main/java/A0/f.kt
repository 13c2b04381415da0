package A0

/** ui-geometry's Size, packed as two floats: d its width, b its height. */
object f {
    fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    fun b(packed: Long): Float = Float.fromBits(packed.toInt())
}
