package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** foundation's BackgroundKt: b = background(color, shape). */
object a_2 {
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** background(color, shape), the color in its packed form */
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    /** background(brush) */
    fun a(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush): Modifier = modifier.background(brush)
    /** clickable(onClick = onClick) */
    fun e(modifier: Modifier, onClick: () -> Any?): Modifier = modifier.clickable { onClick() }
}
