/*
 * Supplies the spring that animates content size changes.
 */
package S

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntSize

/** AnimatedContent's default size animation. */
object AnimationDefaults {
    /**
     * Medium-low stiffness; the IntSize threshold (one pixel) lets the spring settle once within
     * it.
     */
    fun defaultAnimation(): Any = spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize.VisibilityThreshold)
}
