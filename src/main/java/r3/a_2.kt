package r3

/** kotlin.ranges' coerceIn(value, min, max), for floats and ints. */
object a_2 {
    fun q(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    fun p(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
