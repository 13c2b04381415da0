/*
 * Gives public names to ui-graphics' internal colour-space matrix helpers, which the file-level
 * suppression lets this code reach. Each function forwards its arguments unchanged to the library
 * routine and returns that routine's result, so matrices keep the library's own 3x3 FloatArray
 * layout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.colorspace

import androidx.compose.ui.graphics.colorspace.Illuminant
import androidx.compose.ui.graphics.colorspace.WhitePoint
import androidx.compose.ui.graphics.colorspace.compare
import androidx.compose.ui.graphics.colorspace.mul3x3
import androidx.compose.ui.graphics.colorspace.mul3x3Diag
import androidx.compose.ui.graphics.colorspace.mul3x3Float3_0
import androidx.compose.ui.graphics.colorspace.mul3x3Float3_1
import androidx.compose.ui.graphics.colorspace.mul3x3Float3_2

/** ui-graphics' colour-space matrix helpers (ColorSpace.kt, internal there) and its reference white, D50. */
object ColorMath {
    /**
     * The reference white is D50.
     */
    val REFERENCE_WHITE: WhitePoint = Illuminant.D50
    /**
     * The same white as XYZ floats, the form that chromaticAdaptation takes for its white points.
     */
    val REFERENCE_WHITE_XYZ: FloatArray = Illuminant.D50Xyz

    fun isSameWhitePoint(a: WhitePoint, b: WhitePoint): Boolean = compare(a, b)
    fun multiply3x3(lhs: FloatArray, rhs: FloatArray): FloatArray = mul3x3(lhs, rhs)
    fun inverse3x3(m: FloatArray): FloatArray = androidx.compose.ui.graphics.colorspace.inverse3x3(m)
    /**
     * Takes an adaptation matrix, such as Adaptation.DEFAULT.transform (Bradford), and the source
     * and destination whites in XYZ. It returns the 3x3 matrix that moves colours from the first
     * white to the second.
     */
    fun chromaticAdaptation(matrix: FloatArray, srcWhitePoint: FloatArray, dstWhitePoint: FloatArray): FloatArray =
        androidx.compose.ui.graphics.colorspace.chromaticAdaptation(matrix, srcWhitePoint, dstWhitePoint)
    fun multiplyDiagonal(lhs: FloatArray, rhs: FloatArray): FloatArray = mul3x3Diag(lhs, rhs)
    /**
     * Rows 0, 1 and 2 each give one component of the matrix times (r, g, b). Calling the three
     * functions yields the whole product without allocating an array.
     */
    fun multiplyRow0(m: FloatArray, r: Float, g: Float, b: Float): Float = mul3x3Float3_0(m, r, g, b)
    fun multiplyRow1(m: FloatArray, r: Float, g: Float, b: Float): Float = mul3x3Float3_1(m, r, g, b)
    fun multiplyRow2(m: FloatArray, r: Float, g: Float, b: Float): Float = mul3x3Float3_2(m, r, g, b)
}
