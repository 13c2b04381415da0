/*
 * Builds one 3x3 matrix that maps linear source RGB to linear destination RGB, then applies it per
 * color. When the two white points match, the matrix is the destination's inverse transform times
 * the source transform. Otherwise, any side whose white differs from ColorMath's reference white
 * is first adapted to that reference. When mode is 3, the source side is also scaled per axis by
 * the ratio of the two whites' XYZ values. convert decodes with the source's EOTF, multiplies by
 * the matrix, encodes with the destination's OETF and packs the result.
 */
package app.colorspace

import app.graphics.Colors
import java.util.Arrays

class ColorSpaceTransform(
    val source: RgbColorSpace,
    val destination: RgbColorSpace,
    mode: Int,
) : ColorSpaceConversion(
    destination, source, destination, null
) {
    val transform: FloatArray

    init {
        val destinationWhite = destination.whitePoint
        val sourceWhite = source.whitePoint
        // Deciding this first skips all adaptation work when both spaces share a white point.
        val sameWhite = ColorMath.isSameWhitePoint(sourceWhite, destinationWhite)
        var sourceTransform = source.transform
        var destinationInverse = destination.inverseTransform
        val matrix: FloatArray
        if (sameWhite) {
            // Same white: source RGB goes to XYZ through the source transform, then back to
            // destination RGB through the destination inverse.
            matrix = ColorMath.multiply3x3(destinationInverse, sourceTransform)
        } else {
            val sourceXyz = sourceWhite.toXyz()
            val destinationWhitePoint = destination.whitePoint
            val destinationXyz = destinationWhitePoint.toXyz()
            val referenceWhite = ColorMath.REFERENCE_WHITE
            val sourceIsReference = ColorMath.isSameWhitePoint(sourceWhite, referenceWhite)
            val referenceXyz = ColorMath.REFERENCE_WHITE_XYZ
            val adaptation = Adaptation.DEFAULT.transform
            // adapt both sides to the reference white point when they differ from it
            if (!sourceIsReference) {
                // Each adaptation call gets a fresh three-element copy of REFERENCE_WHITE_XYZ
                // rather than the shared array.
                val target = Arrays.copyOf(referenceXyz, 3)
                sourceTransform = ColorMath.multiply3x3(ColorMath.chromaticAdaptation(adaptation, sourceXyz, target), sourceTransform)
            }
            // The destination side is adapted in the forward direction and then inverted, so
            // destinationInverse still maps adapted XYZ back to destination RGB.
            if (!ColorMath.isSameWhitePoint(destinationWhitePoint, referenceWhite)) {
                val target = Arrays.copyOf(referenceXyz, 3)
                destinationInverse = ColorMath.inverse3x3(
                    ColorMath.multiply3x3(ColorMath.chromaticAdaptation(adaptation, destinationXyz, target), destination.transform)
                )
            }
            // Multiplying in the order destinationInverse times source keeps the source transform
            // applied first to the input vector.
            matrix = ColorMath.multiply3x3(
                destinationInverse,
                if (mode == 3) {
                    // Each factor is a source-to-destination white ratio; for example, a source X
                    // of 0.96 against a destination X of 0.95 gives a first factor of about
                    // 1.0105.
                    ColorMath.multiplyDiagonal(
                        floatArrayOf(
                            sourceXyz[0] / destinationXyz[0],
                            sourceXyz[1] / destinationXyz[1],
                            sourceXyz[2] / destinationXyz[2]
                        ),
                        sourceTransform
                    )
                } else {
                    sourceTransform
                }
            )
        }
        transform = matrix
    }

    /**
     * The fourth input, w, passes through untouched into the packed value.
     */
    override fun convert(x: Float, y: Float, z: Float, w: Float): Long {
        var r = x
        var g = y
        var b = z
        // decode each component, apply the matrix, encode again and pack
        val r32 = source.eotfFunc.apply(r.toDouble()).toFloat()
        val g32 = source.eotfFunc.apply(g.toDouble()).toFloat()
        val b32 = source.eotfFunc.apply(b.toDouble()).toFloat()
        // Each output channel is one row of the matrix dotted with the linear (r32, g32, b32)
        // vector.
        val R = ColorMath.multiplyRow0(transform, r32, g32, b32)
        val G = ColorMath.multiplyRow1(transform, r32, g32, b32)
        val B = ColorMath.multiplyRow2(transform, r32, g32, b32)
        val dst = destination
        // Linear results are encoded with the destination curve before packing, so the packed
        // values are in the destination's non-linear encoding.
        val rf = dst.oetfFunc.apply(R.toDouble()).toFloat()
        val gf = dst.oetfFunc.apply(G.toDouble()).toFloat()
        val bf = dst.oetfFunc.apply(B.toDouble()).toFloat()
        return Colors.pack(rf, gf, bf, w, dst)
    }
}
