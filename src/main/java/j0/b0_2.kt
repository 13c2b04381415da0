package j0

/** The runtime's MutableState, as the merged intrinsics policy holds its measure policy. */
typealias b0_2 = androidx.compose.runtime.MutableState<Any?>
