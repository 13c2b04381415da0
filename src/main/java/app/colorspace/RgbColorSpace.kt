@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.colorspace

import androidx.compose.ui.graphics.colorspace.WhitePoint
import java.util.function.Function

/** ui-graphics' Rgb; its members below are internal or private there. */
typealias RgbColorSpace = androidx.compose.ui.graphics.colorspace.Rgb

/** transform (the RGB to XYZ matrix) */
val RgbColorSpace.transform: FloatArray get() = getTransform()

/** inverseTransform */
val RgbColorSpace.inverseTransform: FloatArray get() = getInverseTransform()

/** eotfFunc, the clamped EOTF */
val RgbColorSpace.eotfFunc: Function<Double, Double> get() = Function { eotf(it) }

/** oetfFunc, the clamped OETF */
val RgbColorSpace.oetfFunc: Function<Double, Double> get() = Function { oetf(it) }

/** eotfOrig, the EOTF as given */
val RgbColorSpace.eotfOrigin: Function<Double, Double> get() = Function { eotfOrig.invoke(it) }

/** oetfOrig, the OETF as given */
val RgbColorSpace.oetfOrigin: Function<Double, Double> get() = Function { oetfOrig.invoke(it) }

/** min, the lowest component value */
val RgbColorSpace.min: Float get() = getMinValue(0)

/** max, the highest component value */
val RgbColorSpace.max: Float get() = getMaxValue(0)

/** WhitePoint.toXyz: the white point's XYZ with Y 1 */
fun WhitePoint.toXyz(): FloatArray = floatArrayOf(x / y, 1f, (1f - x - y) / y)
