package app.ranges

/** kotlin.ranges' coerceIn of a Double into a Float range. */
object Ranges {
    fun coerceIn(value: Double, min: Float, max: Float): Double = value.coerceIn(min.toDouble(), max.toDouble())
}
