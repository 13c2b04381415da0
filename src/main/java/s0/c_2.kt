package s0

/** runtime-saveable's SaveableStateHolder under its minified name. */
typealias c_2 = androidx.compose.runtime.saveable.SaveableStateHolder
