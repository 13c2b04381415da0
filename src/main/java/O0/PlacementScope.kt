/*
 * Extends PlacementScope with placements taking a layer block, a z-index, or a position packed as
 * x in the high and y in the low 32 bits; the relative forms mirror x in right-to-left layouts.
 */
package O0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

fun Placeable.PlacementScope.placeLayered(placeable: Placeable, x: Int, y: Int, layerBlock: GraphicsLayerScope.() -> Unit) =
    placeable.placeWithLayer(x, y, 0f, layerBlock)

fun Placeable.PlacementScope.placeZ(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.place(x, y, zIndex)

/** The position packed as x in the high and y in the low 32 bits. */
fun Placeable.PlacementScope.placeRelative(placeable: Placeable, packed: Long) =
    placeable.placeRelative(IntOffset((packed shr 32).toInt(), packed.toInt()))

/**
 * Same unpacking as placeRelative, plus the default layer block.
 */
fun Placeable.PlacementScope.placeRelativeLayered(placeable: Placeable, packed: Long) =
    placeable.placeRelativeWithLayer(IntOffset((packed shr 32).toInt(), packed.toInt()))
