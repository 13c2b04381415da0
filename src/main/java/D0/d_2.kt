package D0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp

/**
 * ui-graphics' DrawScope: Q converts dp to px; the companion's T and t0 are drawCircle's and
 * drawArc's $default forms (bit i of the mask set = parameter i defaulted).
 */
typealias d_2 = DrawScope

fun d_2.Q(dp: Float): Float = dp.dp.toPx()

fun DrawScope.Companion.T(scope: d_2, color: Color, radius: Float, center: Long, style: DrawStyle?, mask: Int) {
    scope.drawCircle(
        color,
        if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
        if (mask and 4 != 0) scope.center else unpack(center),
        style = if (mask and 16 != 0) Fill else style ?: Fill
    )
}

fun DrawScope.Companion.t0(scope: d_2, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle?, mask: Int) {
    val origin = if (mask and 16 != 0) Offset.Zero else unpack(topLeft)
    val box = if (mask and 32 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else unpack(size).let { Size(it.x, it.y) }
    scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, false, origin, box, style = if (mask and 128 != 0) Fill else style ?: Fill)
}

/** Two floats packed in a Long (Offset's and Size's packed form). */
private fun unpack(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

/** size, packed as two floats (Size's packed form) */
fun d_2.h(): Long = pack(size.width, size.height)

/** toPx() of a Dp */
fun d_2.Q(dp: androidx.compose.ui.unit.Dp): Float = dp.toPx()

/** drawCircle's $default form with the colour packed */
fun DrawScope.Companion.T(scope: d_2, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) =
    T(scope, Color(color.toULong()), radius, center, style, mask)

/** drawLine(color, start, end, strokeWidth) in $default form (mask 496: cap, pathEffect, alpha, colorFilter, blendMode defaulted) */
fun DrawScope.Companion.j(scope: d_2, color: Color, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
    scope.drawLine(color, unpack(start), unpack(end), strokeWidth)
fun DrawScope.Companion.j(scope: d_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
    j(scope, Color(color.toULong()), start, end, strokeWidth, cap, mask)

/** drawRect(color, alpha = alpha) in $default form (mask 118: topLeft, size, style, colorFilter, blendMode defaulted) */
fun DrawScope.Companion.i0(scope: d_2, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) =
    scope.drawRect(Color(color.toULong()), alpha = alpha)

/** drawOval(color, topLeft, size, alpha, style, colorFilter, blendMode) */
fun d_2.f0(color: Color, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, colorFilter: androidx.compose.ui.graphics.ColorFilter?, blendMode: Int) =
    drawOval(color, unpack(topLeft), unpack(size).let { Size(it.x, it.y) }, alpha, style, colorFilter)

private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
