package D0

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/** ui-graphics' Stroke constructor in its $default form: cap and join as ordinals, bit i of mask set = parameter i defaulted. */
fun h_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke {
    val caps = arrayOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)
    val joins = arrayOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)
    return Stroke(
        if (mask and 1 != 0) 0f else width,
        if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        if (mask and 4 != 0) Stroke.DefaultCap else caps[cap],
        if (mask and 8 != 0) Stroke.DefaultJoin else joins[join]
    )
}
