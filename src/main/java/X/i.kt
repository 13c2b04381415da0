/*
 * Gives the row and column spacing values the layout code picks from Arrangement, including a gap
 * builder that takes a dp amount as either a raw Float or a Dp.
 */
package X

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** foundation-layout's Arrangement. */
object i {
    /**
     * Packs row children at the start edge, which follows the layout direction in right-to-left
     * locales.
     */
    val a: Arrangement.Horizontal = Arrangement.Start
    /**
     * Packs column children at the top.
     */
    val c: Arrangement.Vertical = Arrangement.Top
    /**
     * Centres children, and the same value serves a Row or a Column.
     */
    val d: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** spacedBy(space.dp) */
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    /**
     * The Dp overload skips the Float-to-dp conversion.
     */
    fun g(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
    /**
     * Puts any free space between the children and none at the ends.
     */
    val e: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
