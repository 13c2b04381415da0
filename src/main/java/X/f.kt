package X

/** foundation-layout's Arrangement.HorizontalOrVertical as spacedBy returns it. */
typealias f = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
