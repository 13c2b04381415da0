/*
 * Reads a state holder on each call and acts by selector. Selector 0 passes the numeric value to
 * both layer.e and layer.f. Selector 1 applies the stored function to a float and returns its
 * Float result. Any other selector rebuilds an A0.c_2 from the packed offset and passes it to the
 * stored function.
 */
package app.camera2

import B0.G_2
import B0.e
import B0.f
import c3.E_2
import j0.M0_2
import kotlin.jvm.internal.Lambda

class LayerAlphaLambda(@JvmField val alphaState: M0_2, @JvmField val selector: Int) : Lambda<Any?>(1), p3.c_2 {
    override fun invoke(arg: Any?): Any? {
        when (selector) {
            0 -> {
                // Applies the state value as both horizontal and vertical layer scale.
                val layer = arg as G_2
                layer.e((alphaState.value as Number).toFloat())
                layer.f((alphaState.value as Number).toFloat())
                return E_2.a
            }
            1 -> {
                val floatValue = (arg as Number).toFloat()
                return (alphaState.value as p3.c_2).invoke(floatValue) as Float
            }
            else -> {
                val packedOffset = (arg as A0.c_2).a
                (alphaState.value as p3.c_2).invoke(A0.c_2(packedOffset))
                return E_2.a
            }
        }
    }
}
