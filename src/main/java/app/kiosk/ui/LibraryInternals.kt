@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.kiosk.ui

import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.TextFieldValue

/*
 * Library members that the merged library kinds here call, and that their library keeps private or
 * internal: calls under the same names that reach them.
 */

/** TextFieldKeyInput's private apply: the commands edit the field's value, which goes to onValueChange. */
internal fun TextFieldKeyInput.apply(commands: List<EditCommand>) = onValueChange(state.processor.apply(commands))

/** TextFieldKeyInput's private onValueChange callback. */
internal fun TextFieldKeyInput.onValueChange(value: TextFieldValue) = onValueChange.invoke(value)

/** AnchoredDraggableState's confirmValueChange callback. */
internal fun <T> AnchoredDraggableState<T>.confirmValueChange(value: T): Boolean = confirmValueChange.invoke(value)
