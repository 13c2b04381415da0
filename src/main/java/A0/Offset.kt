/*
 * Multiplies both halves of a packed two-float offset by one factor and repacks them.
 */
package A0

/** ui-geometry's Offset, packed as two floats. */
class Offset(val packed: Long) {
    companion object {
        fun scale(factor: Float, packed: Long): Long {
            val x = Float.fromBits((packed shr 32).toInt()) * factor
            val y = Float.fromBits(packed.toInt()) * factor
            // Masking stops a negative y's sign extension overwriting x.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}
