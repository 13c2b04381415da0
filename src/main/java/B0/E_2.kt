package B0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Shape

/** ui-graphics' RectangleShapeKt: a = RectangleShape. */
object E_2 {
    val a: Shape = RectangleShape

    /** Color(argb) in its packed form (a Long, as compiled code holds a Color) */
    fun c(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

    /** Color.toArgb(), the colour packed */
    fun A(color: Long): Int = androidx.compose.ui.graphics.Color(color.toULong()).toArgb()

    /** BlendMode.toPorterDuffMode() of a BlendMode ordinal (5 = SrcIn) */
    fun C(mode: Int): android.graphics.PorterDuff.Mode = if (mode == 5) android.graphics.PorterDuff.Mode.SRC_IN else android.graphics.PorterDuff.Mode.SRC_OVER
}
