/*
 * Calls material3 Button and IconButton from flat, loosely typed argument lists. Button takes each
 * parameter from the caller or from ButtonDefaults according to the mask. Both methods invoke
 * their content lambda with the current composer. Button's content also receives its row scope
 * passed through X.Y_2.
 */
package h0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import j0.invokeComposable

/**
 * material3's ButtonKt: a = Button(onClick, modifier, enabled, shape, colors, elevation, border,
 * contentPadding, interactionSource, content) in compiled form; bit i of [default] set = parameter
 * i defaulted. The content gets the row scope as an X.Y_2.
 */
object d0_2 {
    @Suppress("UNCHECKED_CAST")
    fun a(onClick: () -> Unit, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
          contentPadding: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, default: Int) {
        // Bit i clear means parameter i was supplied. Bit 0 (onClick) and content are never
        // checked.
        fun given(bit: Int) = default and (1 shl bit) == 0
        composer.invokeComposable {
            // shape, colors and contentPadding fall back to defaults when defaulted or of the
            // wrong type. elevation, border and interactionSource become null on a type mismatch
            // instead. For example, colors passed as a String with bit 4 clear still yields
            // buttonColors().
            Button(
                    onClick = onClick,
                    modifier = if (given(1)) modifier as? Modifier ?: Modifier else Modifier,
                    enabled = if (given(2)) enabled else true,
                    shape = if (given(3) && shape is Shape) shape else ButtonDefaults.shape,
                    colors = if (given(4) && colors is ButtonColors) colors else ButtonDefaults.buttonColors(),
                    elevation = if (given(5)) elevation as? ButtonElevation else ButtonDefaults.buttonElevation(),
                    border = if (given(6)) border as? BorderStroke else null,
                    contentPadding = if (given(7) && contentPadding is PaddingValues) contentPadding else ButtonDefaults.ContentPadding,
                    interactionSource = if (given(8)) interactionSource as? MutableInteractionSource else null
            ) {
                (content as ComposableLambda).invoke(X.Y_2(this), currentComposer, 0)
            }
        }
    }

    /** IconButton(onClick, modifier, content); R8 dropped the $default mask, so enabled/colors/interaction are placeholders */
    fun f(onClick: () -> Any?, modifier: Modifier, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int) {
        // enabled, colors and interactionSource are accepted but not used, so IconButton keeps its
        // own defaults for them.
        composer.invokeComposable {
            // onClick's result is dropped. content is invoked with only the composer and changed
            // 0, with no scope argument.
            androidx.compose.material3.IconButton(onClick = { onClick() }, modifier = modifier) {
                (content as ComposableLambda).invoke(currentComposer, 0)
            }
        }
    }
}
