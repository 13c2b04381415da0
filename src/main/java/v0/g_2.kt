package v0

/** ui's Alignment under its minified name. */
typealias g_2 = androidx.compose.ui.Alignment
