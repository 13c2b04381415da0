package v0

/** ui's Alignment.Horizontal under its minified name. */
typealias e_2 = androidx.compose.ui.Alignment.Horizontal
