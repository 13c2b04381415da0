package Q3

/** ui-geometry's Offset(x, y), packed as in A0.c_2. */
object d_2 {
    fun j(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
