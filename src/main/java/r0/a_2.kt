package r0

/** The runtime's ComposableLambda. */
typealias a_2 = androidx.compose.runtime.internal.ComposableLambda
