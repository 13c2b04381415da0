package B0

import androidx.compose.ui.graphics.GraphicsLayerScope

/** ui-graphics' GraphicsLayerScope: d sets rotationZ, e scaleX, f scaleY. */
typealias G_2 = GraphicsLayerScope

fun G_2.d(value: Float) { rotationZ = value }
fun G_2.e(value: Float) { scaleX = value }
fun G_2.f(value: Float) { scaleY = value }
