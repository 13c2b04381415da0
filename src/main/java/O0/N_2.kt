/*
 * Re-exposes the pinnable-container composition local under a short name.
 */
package O0

import androidx.compose.ui.layout.LocalPinnableContainer

/** ui's PinnableContainer.kt: LocalPinnableContainer. */
object N_2 {
    val a = LocalPinnableContainer
}
