@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * foundation-layout's SizeKt: its FillWhole* fields (a width, b height, c size; FillElement is
 * internal, so typed Modifier) and size modifiers.
 */
object d_2 {
    val b: Modifier = FillElement.height(1f)
    val c: Modifier = FillElement.size(1f)

    /** fillMaxWidth(fraction) */
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(height.dp) */
    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    fun d(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    /** size(size.dp) */
    fun h(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    fun h(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

    /** Modifier.width(width.dp) */
    fun k(width: Float): Modifier = Modifier.width(width.dp)

    /** size(width.dp, height.dp) */
    fun g(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
}
