package j0

/** The runtime's State, read through value. */
typealias M0_2<T> = androidx.compose.runtime.State<T>
