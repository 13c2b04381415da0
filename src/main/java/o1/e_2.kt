package o1

import androidx.compose.ui.layout.MeasurePolicy

/** The popup's measure policy: each child at the top left, the popup as large as the largest. */
object e_2 {
    val c = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        layout(placeables.maxOfOrNull { it.width } ?: 0, placeables.maxOfOrNull { it.height } ?: 0) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}
