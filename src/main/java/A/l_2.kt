package A

/** ui-graphics' Shape (R8 also merged emoji2's span factory under this name). */
typealias l_2 = androidx.compose.ui.graphics.Shape
