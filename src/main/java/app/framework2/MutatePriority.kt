package app.framework2

/** foundation's MutatePriority. */
typealias MutatePriority = androidx.compose.foundation.MutatePriority
