package O0

/** ui's Placeable. */
typealias P_2 = androidx.compose.ui.layout.Placeable
