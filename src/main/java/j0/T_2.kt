package j0

/** The runtime's MutableState. */
typealias T_2<T> = androidx.compose.runtime.MutableState<T>
