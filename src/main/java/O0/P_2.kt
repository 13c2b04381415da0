package O0

/** ui's Placeable under its minified name. */
typealias P_2 = androidx.compose.ui.layout.Placeable
