/*
 * When invoked with a GraphicsLayerScope, sets that layer's shadow and clipping from the fields
 * and returns Unit.
 */
package y0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape

/** ui's Modifier.shadow graphicsLayer block: elevation (dp), shape, clip and the two shadow colours. */
class l_2(val elevation: Float, val shape: Shape, val clip: Boolean, val ambientColor: Color, val spotColor: Color) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        with(scope as GraphicsLayerScope) {
            // elevation is in dp and shadowElevation takes pixels, so it is scaled by the scope's
            // density: 4 dp at density 2 gives 8.
            shadowElevation = elevation * density
            // this@l_2 is needed because the scope's own shape and clip properties would otherwise
            // hide these fields.
            shape = this@l_2.shape
            clip = this@l_2.clip
            ambientShadowColor = ambientColor
            spotShadowColor = spotColor
        }
        return Unit
    }
}
