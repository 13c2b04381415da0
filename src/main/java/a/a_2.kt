package a

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/** ui-unit's IntSize.toSize. */
object a_2 {
    fun e0(size: IntSize): Size = size.toSize()
}
