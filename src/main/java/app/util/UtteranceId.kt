/*
 * Joins prefix and number: prefix "u" with 7 gives "u7".
 */
package app.util

object UtteranceId {
    fun create(number: Int, prefix: String): String = prefix + number
}
