package k1

/** ui-unit's LayoutDirection. */
typealias l_2 = androidx.compose.ui.unit.LayoutDirection
