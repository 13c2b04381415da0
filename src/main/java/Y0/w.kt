/*
 * Compares two text selections or ranges.
 */
package Y0

import androidx.compose.ui.text.TextRange

/** ui-text's TextRange equality. */
object w {
    /**
     * True only when both start and end match.
     */
    fun a(first: TextRange, second: TextRange): Boolean = first == second
}
