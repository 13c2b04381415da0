package b0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/** Stands for foundation's BringIntoViewRequesterNode (internal): [F0] is its layout coordinates. */
class g_2(private val coordinates: LayoutCoordinates?) {
    fun F0(): LayoutCoordinates? = coordinates
}

/** LayoutCoordinates.size */
fun LayoutCoordinates.y(): IntSize = size
