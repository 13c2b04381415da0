/*
 * Forwards to Modifier.clip so callers can clip content to a shape.
 */
package y0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** ui's ClipKt: a = clip(shape). */
object e_2 {
    fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
