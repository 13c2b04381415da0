/*
 * Aligns a modifier's child inside a Box from outside a Box content lambda, through the
 * BoxScopeInstance singleton that foundation-layout keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** foundation-layout's BoxScopeInstance (internal there): a.a(modifier, alignment) = modifier.align(alignment). */
object b_2 {
    /**
     * The nested object sits under the name a.
     */
    object a {
        /**
         * The alignment only takes effect when the modified element is a direct child of a Box.
         */
        fun a(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }
    }
}
