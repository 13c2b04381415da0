package app.util

import kotlin.math.roundToLong

object PriceFormatter {
    /** An amount in yuan, rounded to the cent. */
    fun toAmount(value: Double): Double = (value * 100).roundToLong() / 100.0
}
