package Q0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.GlobalPositionAwareModifierNode

/** ui's GlobalPositionAwareModifierNode. */
typealias p_2 = GlobalPositionAwareModifierNode

/** onGloballyPositioned */
fun p_2.X(coordinates: LayoutCoordinates) = onGloballyPositioned(coordinates)
