package Q0

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Stands for the placement fields of ui's MeasurePassDelegate (private to ui): the layer block,
 * position and z-index its outer coordinator is placed with.
 */
class J_2(
    @JvmField var m0: (GraphicsLayerScope.() -> Unit)? = null,
    @JvmField var n0: Long = 0L,
    @JvmField var o0: Float = 0f,
)
