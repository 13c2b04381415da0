package S

/** animation-core's SpringSpec. */
typealias S_2 = androidx.compose.animation.core.SpringSpec<Float>
