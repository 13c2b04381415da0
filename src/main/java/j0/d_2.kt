package j0

/** The runtime's Applier. */
typealias d_2 = androidx.compose.runtime.Applier<*>
