/*
 * Gives a BoxWithConstraints scope built from raw pixel constraints and a density. It answers the
 * dp limits and delegates align and matchParentSize to BoxScopeInstance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** foundation-layout's BoxWithConstraintsScopeImpl (internal there, as is BoxScopeInstance). */
class c_2(override val constraints: Constraints, private val density: Density) :
    BoxWithConstraintsScope, BoxScope by BoxScopeInstance {
    /**
     * Each bound is turned from pixels to dp with the density. For example, at density 2 a
     * maxWidth of 1080 px gives 540.dp, and an unbounded max gives Dp.Infinity, so b and c then
     * return positive infinity.
     */
    override val minWidth: Dp get() = with(density) { constraints.minWidth.toDp() }
    override val maxWidth: Dp get() = with(density) { if (constraints.hasBoundedWidth) constraints.maxWidth.toDp() else Dp.Infinity }
    override val minHeight: Dp get() = with(density) { constraints.minHeight.toDp() }
    override val maxHeight: Dp get() = with(density) { if (constraints.hasBoundedHeight) constraints.maxHeight.toDp() else Dp.Infinity }

    /** maxHeight in dp */
    fun b(): Float = maxHeight.value

    /** maxWidth in dp */
    fun c(): Float = maxWidth.value
}
