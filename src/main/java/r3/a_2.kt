package r3

/** kotlin.ranges' coerceIn(value, min, max). */
object a_2 {
    fun p(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
