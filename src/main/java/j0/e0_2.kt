package j0

/** The runtime's PersistentCompositionLocalMap, as currentCompositionLocalMap hands it out. */
typealias e0_2 = androidx.compose.runtime.CompositionLocalMap
