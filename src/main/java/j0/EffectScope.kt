package j0

typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
