/*
 * Places a placeable at a packed IntOffset position with a z-index, either without a layer, with a
 * layer block, or at zIndex 0; the file suppression lets it call placeAt, which Placeable keeps
 * protected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package O0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/** ui's PlacementScope.place and placeWithLayer, whose scope argument R8 left out. */
object O_2 {
    /**
     * The position is IntOffset's packed Long: x in the high 32 bits, y in the low.
     */
    fun e(placeable: Placeable, position: Long, zIndex: Float) =
        placeable.placeAt(IntOffset(position), zIndex, null as (GraphicsLayerScope.() -> Unit)?)

    fun l(placeable: Placeable, position: Long, zIndex: Float, layer: GraphicsLayerScope.() -> Unit) =
        placeable.placeAt(IntOffset(position), zIndex, layer)

    /** place(placeable, position) on the scope */
    fun f(scope: Any?, placeable: Placeable, position: Long) = placeable.placeAt(IntOffset(position), 0f, null as (GraphicsLayerScope.() -> Unit)?)
}
