package B0

import androidx.compose.ui.graphics.GraphicsLayerScope

/** compose-ui's simple graphics-layer modifier node (internal there), as ActionHandler kind 2 places it. */
class DrawHolder(val layerBlock: GraphicsLayerScope.() -> Unit)
