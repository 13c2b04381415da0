@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package J0

import j0.invokeComposable
import androidx.compose.foundation.border
import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** foundation's BorderKt: r = border(width.dp, color, shape). */
object c_2 {
    fun r(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)

    /** foundation's CacheDrawScope.createHandleImage(radius) (internal there) */
    fun D(scope: androidx.compose.ui.draw.CacheDrawScope, radius: Float): androidx.compose.ui.graphics.ImageBitmap =
        with(scope) { createHandleImage(radius) }

    /** navigation-compose's DialogHost(dialogNavigator) */
    fun d(navigator: androidx.navigation.compose.DialogNavigator, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.invokeComposable { androidx.navigation.compose.DialogHost(navigator) }

    /** An unidentified foundation text composable (selection state, its info, content); no app job composes it. */
    fun f(state: f0.j_2, info: f0.i, content: Any, composer: androidx.compose.runtime.Composer, changed: Int): Unit =
        throw UnsupportedOperationException("unidentified foundation composable")
}
