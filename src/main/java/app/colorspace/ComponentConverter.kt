/*
 * Acts as a function object that converts one numeric component with the color space's origin
 * transfer curves, choosing the direction by kind and clamping to the space's min and max.
 */
package app.colorspace

import app.ranges.Ranges

class ComponentConverter(private val colorSpace: RgbColorSpace, private val kind: Int) : (Any) -> Any {
    override fun invoke(component: Any): Any {
        return when (kind) {
            // Kind 0 clamps the input to [min, max] first and then applies eotfOrigin; the result
            // itself is not clamped.
            0 -> {
                val value = (component as Number).toDouble()
                with(colorSpace) {
                    eotfOrigin.apply(Ranges.coerceIn(value, min, max))
                }
            }
            else -> {
                // Any other kind applies oetfOrigin first and clamps its output, so here it is the
                // result that stays within [min, max].
                val value = (component as Number).toDouble()
                val x = Ranges.coerceIn(colorSpace.oetfOrigin.apply(value), colorSpace.min, colorSpace.max)
                x
            }
        }
    }
}
