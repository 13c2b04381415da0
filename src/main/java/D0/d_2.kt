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
