package O0

/** ui's LayoutCoordinates. */
typealias r_2 = androidx.compose.ui.layout.LayoutCoordinates
