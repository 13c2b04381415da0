/*
 * Gathers small library calls: size conversion, a state check and loading a drawable resource as a
 * painter.
 */
package a

import j0.invokeComposable

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import androidx.core.util.Preconditions

/** Library helpers that R8 merged into one class. */
object a_2 {
    /**
     * The whole-pixel width and height become floats, so IntSize(3, 4) turns into Size(3f, 4f).
     */
    fun e0(size: IntSize): Size = size.toSize()
    /** androidx.core's Preconditions.checkState(expression, message). */
    fun G(message: String, expression: Boolean) {
        // The arguments arrive here message first, but Preconditions takes the condition first. A
        // false condition throws IllegalStateException carrying the message.
        Preconditions.checkState(expression, message)
    }

    /** ui-res painterResource(id) */
    fun U(id: Int, composer: androidx.compose.runtime.Composer): androidx.compose.ui.graphics.painter.Painter =
        composer.invokeComposable { androidx.compose.ui.res.painterResource(id) }
}
