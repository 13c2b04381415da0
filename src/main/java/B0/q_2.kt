package B0

/** ui-graphics' Canvas. */
typealias q_2 = androidx.compose.ui.graphics.Canvas
