@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.input

import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import kotlin.jvm.internal.Ref

/**
 * Stands for foundation's internal key-command step of the legacy text field (the body that
 * TextFieldKeyInput.process runs for a mapped key). The kiosk has no hardware keyboard editing, so
 * a command is left to the field and reported as not consumed.
 */
internal class KeyCommandAction(
    private val command: KeyCommand,
    private val input: TextFieldKeyInput,
    private val consumed: Ref.BooleanRef,
) : (TextFieldPreparedSelection) -> Unit {
    override fun invoke(selection: TextFieldPreparedSelection) {
        consumed.element = false
    }
}
