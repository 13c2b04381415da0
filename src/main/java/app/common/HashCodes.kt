package app.common

/** The hash-code step of a Long field: (hash + the Long's hash) times the multiplier. */
object HashCodes {
    fun mixLong(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier
}
