package v0

/** ui's Alignment.Vertical under its minified name. */
typealias f = androidx.compose.ui.Alignment.Vertical
