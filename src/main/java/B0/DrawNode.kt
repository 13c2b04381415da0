package B0

import androidx.compose.ui.graphics.GraphicsLayerScope

/** compose-ui's block graphics-layer modifier node (internal there), as ActionHandler kind 1 places it. */
class DrawNode(val layerBlock: GraphicsLayerScope.() -> Unit)
