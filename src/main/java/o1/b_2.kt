/*
 * Holds a semantics block that marks its node as a popup.
 */
package o1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup

/** The popup's semantics. */
object b_2 {
    val L: SemanticsPropertyReceiver.() -> Unit = { popup() }
}
