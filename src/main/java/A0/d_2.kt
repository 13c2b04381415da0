package A0

/** ui-geometry's Rect. */
typealias d_2 = androidx.compose.ui.geometry.Rect
