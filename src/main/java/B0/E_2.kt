package B0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** ui-graphics' RectangleShapeKt: a = RectangleShape. */
object E_2 {
    val a: Shape = RectangleShape
}
