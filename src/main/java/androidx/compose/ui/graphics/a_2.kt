/*
 * Applies a graphics-layer block, such as alpha, scale or rotation, to a modifier.
 */
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** ui-graphics' GraphicsLayerModifierKt: a = graphicsLayer(block). */
object a_2 {
    /**
     * The block must be a GraphicsLayerScope receiver lambda, since it is cast to that type.
     */
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, block: Any): Modifier = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}
