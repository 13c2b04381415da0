package O0

/** ui's SubcomposeLayoutState under its minified name. */
typealias a0_2 = androidx.compose.ui.layout.SubcomposeLayoutState
