package X

/** foundation-layout's Arrangement.HorizontalOrVertical (fits both a Row and a Column). */
typealias c_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
