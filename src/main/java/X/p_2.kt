package X

import androidx.compose.ui.Alignment

/** Stands for foundation-layout's BoxMeasurePolicy (internal there): [a] the box's alignment. */
class p_2(@JvmField val a: Alignment, @JvmField val b: Boolean)
