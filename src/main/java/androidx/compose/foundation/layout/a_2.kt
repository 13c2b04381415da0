package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** foundation-layout's PaddingKt. */
object a_2 {
    /** padding(all.dp) */
    fun h(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    fun h(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    /** padding(horizontal.dp, vertical.dp) */
    fun i(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    fun i(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)
}
