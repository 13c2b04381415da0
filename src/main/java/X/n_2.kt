/*
 * Lets the layout code build a Box measure policy, draw an empty Box and place one child by an
 * alignment. The suppressions let it reach rememberBoxMeasurePolicy, which foundation-layout keeps
 * from outside callers. Both composable calls go through j0's invokeComposable with the given
 * composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package X

import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import j0.invokeComposable

/** foundation-layout's BoxKt: c = rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
object n_2 {
    /**
     * Only the alignment and propagateMinConstraints reach the policy, so a change to either
     * yields a different policy.
     */
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
            composer.invokeComposable { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }

    /** placeInBox (private there): places the child at the box's alignment within w x h. */
    fun b(scope: Placeable.PlacementScope, placeable: Placeable, measurable: Measurable, dir: LayoutDirection, w: Int, h: Int, align: Alignment) {
        // The alignment works out the child's offset from the free space. For example, Center with
        // a 100x50 child in a 300x150 box gives (100, 50), and the direction decides where
        // Start-based alignments land.
        val pos = align.align(IntSize(placeable.width, placeable.height), IntSize(w, h), dir)
        // place is a member of PlacementScope, so it can only be called inside the scope's
        // receiver.
        with(scope) { placeable.place(pos) }
    }

    /** Box(modifier) */
    fun a(modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) = composer.invokeComposable { androidx.compose.foundation.layout.Box(modifier) }
}
