package B0

import androidx.compose.ui.graphics.TransformOrigin

/** ui-graphics' TransformOrigin.Companion: b = Center. */
object P_2 {
    val b: TransformOrigin = TransformOrigin.Center
}
