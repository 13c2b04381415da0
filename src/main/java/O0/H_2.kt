package O0

/** ui's MeasurePolicy. */
typealias H_2 = androidx.compose.ui.layout.MeasurePolicy
