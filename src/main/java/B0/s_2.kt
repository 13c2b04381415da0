package B0

import androidx.compose.ui.graphics.Color

/** ui-graphics' Color under its minified name: the boxed value, and the companion's white and copy(alpha). */
class s_2(val value: Color) {
    companion object {
        val c: Color = Color.White
        fun b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
    }
}
