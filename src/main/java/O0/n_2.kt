package O0

/** ui's AlignmentLine. */
typealias n_2 = androidx.compose.ui.layout.AlignmentLine
