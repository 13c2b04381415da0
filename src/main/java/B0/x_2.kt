/*
 * Exposes the library's default shadow color under a short name.
 */
package B0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor

/** ui-graphics' GraphicsLayerScopeKt: a = DefaultShadowColor. */
object x_2 {
    val a: Color = DefaultShadowColor
}
