package Q3

import A0.c_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/** ui-geometry's Rect(offset, size). */
object l_2 {
    fun f(offset: c_2, size: Size): Rect = Rect(Offset(c_2.d(offset.a), Float.fromBits(offset.a.toInt())), size)
}
