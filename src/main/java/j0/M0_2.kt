package j0

/** The runtime's State, read through value (the merged code uses it raw, as State<*>). */
typealias M0_2 = androidx.compose.runtime.State<*>
