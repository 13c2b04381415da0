package v0

/** ui's Modifier. */
typealias o_2 = androidx.compose.ui.Modifier
