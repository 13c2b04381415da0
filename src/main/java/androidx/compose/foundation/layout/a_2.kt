/*
 * Adds padding to a modifier from dp amounts given as raw Floats or as Dp. One variant takes a bit
 * mask that zeroes chosen sides.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** foundation-layout's PaddingKt. */
object a_2 {
    /** padding(all.dp) */
    fun h(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    /**
     * The Dp overload applies the value as is to all four sides.
     */
    fun h(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    /** padding(horizontal.dp, vertical.dp) */
    fun i(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    /**
     * The horizontal value goes on start and end, and the vertical value on top and bottom.
     */
    fun i(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

    /** padding(start, top, end, bottom = 0) in $default form: bit 0 start, 2 end, 3 bottom defaulted */
    fun k(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int): Modifier = modifier.padding(
        if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp, if (mask and 4 != 0) 0.dp else end.dp, 0.dp
    )
}
