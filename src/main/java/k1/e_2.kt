package k1

import androidx.compose.ui.unit.Dp

/** ui-unit's Dp under its minified name; A = its value. */
typealias e_2 = Dp

val Dp.A: Float get() = value
