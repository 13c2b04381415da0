package k1

/** ui-unit's LayoutDirection under its minified name. */
typealias l_2 = androidx.compose.ui.unit.LayoutDirection
