package X

/** foundation-layout's BoxScope. */
typealias q_2 = androidx.compose.foundation.layout.BoxScope
