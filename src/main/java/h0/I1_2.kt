package h0

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** material3 Typography under its minified name; its fields by declaration order (the others are in x0_2.kt). */
typealias I1_2 = Typography

/** displayLarge */
val Typography.a: TextStyle get() = displayLarge

/** titleLarge */
val Typography.g: TextStyle get() = titleLarge

/** bodyMedium */
val Typography.k: TextStyle get() = bodyMedium
