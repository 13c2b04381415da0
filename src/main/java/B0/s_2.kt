package B0

import androidx.compose.ui.graphics.Color

/** ui-graphics' Color under its minified name: the boxed value, and the companion's white and copy(alpha). */
class s_2(val value: Color) {
    companion object {
        val c: Color = Color.White
        fun b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** Brush.verticalGradient(vararg colorStops), the stops' colours boxed */
        fun J(stops: Array<Pair<Float, s_2>>): androidx.compose.ui.graphics.Brush =
            androidx.compose.ui.graphics.Brush.verticalGradient(*stops.map { it.first to it.second.value }.toTypedArray())
    }
}
