package j0

/** The runtime's ProvidableCompositionLocal under its minified name. */
typealias N0_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
