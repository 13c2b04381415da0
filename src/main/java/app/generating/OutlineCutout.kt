package app.generating

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.dp

/**
 * Stands for material3's internal outlineCutout (OutlinedTextField), merged here with
 * OutlinedContainer: draws the outline with a gap of the label's width (plus 4 dp each side) where
 * the label sits on it.
 */
internal fun ContentDrawScope.drawOutlineCutout(labelSize: Size, paddingValues: PaddingValues) {
    if (labelSize.width <= 0f) return drawContent()
    val inner = 4.dp.toPx()
    val start = (paddingValues.calculateStartPadding(layoutDirection).toPx() - inner).coerceAtLeast(0f)
    val end = start + labelSize.width + 2 * inner
    clipRect(start, -labelSize.height / 2, end, labelSize.height / 2, ClipOp.Difference) { this@drawOutlineCutout.drawContent() }
}
