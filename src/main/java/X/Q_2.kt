/*
 * Aliases PaddingValues and adds a start-padding lookup; the JvmName sets the class Java sees.
 */
@file:JvmName("PaddingValuesKt")

package X

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** foundation-layout's PaddingValues; a(direction) = calculateStartPadding(direction). */
typealias Q_2 = PaddingValues

/**
 * Start is left in Ltr and right in Rtl.
 */
fun Q_2.a(layoutDirection: LayoutDirection): Dp = calculateStartPadding(layoutDirection)
