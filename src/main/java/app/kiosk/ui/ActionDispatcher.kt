/*
 * Routes a one-argument callback to one view-model or text-field operation, chosen by kind, with
 * the receiver bound through FunctionReference as the target. Kinds 0 to 4 update HomeViewModel
 * filter state, and most of them then reload templates. Kind 5 stores order input text. Kind 6
 * handles a Compose key event for a text field and returns whether it was consumed. Any other kind
 * closes a ChannelOwner with a Throwable. The argument is cast per kind, so a kind paired with the
 * wrong argument type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.kiosk.ui

import android.view.KeyCharacterMap
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.input.CommitTextCommand
import app.input.KeyCommandAction
import app.order.ui.OrderViewModel
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Ref

/**
 * kind selects the branch in invoke; the other parameters go unchanged to FunctionReference, which
 * keeps the receiver used by every cast below.
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags),
    (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val s = p1 as String?
                val vm = receiver as HomeViewModel
                // Changing category also clears selectedTag before the reload, so loadTemplates
                // runs with the new category and no tag carried over from the old one.
                vm.uiState.value = vm.uiState.value.copy(selectedCategory = s, selectedTag = null)
                vm.loadTemplates()
                Unit
            }
            1 -> {
                val i = p1 as Int?
                (receiver as HomeViewModel).selectGender(i)
                Unit
            }
            2 -> {
                val s = p1 as String?
                val vm = receiver as HomeViewModel
                vm.uiState.value = vm.uiState.value.copy(selectedTopicId = s, selectedTag = null)
                vm.loadTemplates()
                Unit
            }
            3 -> {
                val s = p1 as String?
                val vm = receiver as HomeViewModel
                // Toggle: choosing the tag that is already selected clears it. With selectedTag
                // "a", s = "a" gives null and s = "b" gives "b".
                val nextTag = if (vm.uiState.value.selectedTag == s) null else s
                vm.uiState.value = vm.uiState.value.copy(selectedTag = nextTag)
                vm.loadTemplates()
                Unit
            }
            4 -> {
                val i = p1 as Int?
                (receiver as HomeViewModel).selectGender(i)
                Unit
            }
            5 -> {
                // Unlike the other branches this cast is non-null, so a null argument throws. The
                // text is stored as typed; trimming happens only when the order is submitted in
                // ActionRunner.
                val s = p1 as String
                (receiver as OrderViewModel).mutableState.value =
                    (receiver as OrderViewModel).mutableState.value.copy(input = s)
                Unit
            }
            6 -> {
                val keyEvent = p1 as KeyEvent
                val nativeEvent = keyEvent.nativeKeyEvent
                val receiver = receiver as TextFieldKeyInput
                // Only key-down events (action 0) with a printable unicodeChar can become typed
                // text. Key-up events, control characters and non-character keys give null and
                // fall through to the key mapping below.
                val typedCommand = if (nativeEvent.action == 0 && !Character.isISOControl(nativeEvent.unicodeChar)) {
                    val combiner = receiver.keyCombiner
                    val unicodeChar = nativeEvent.unicodeChar
                    // On Android the top bit flags a combining accent, and masking with
                    // Int.MAX_VALUE strips that flag before the accent is stored. A null code
                    // point means this key types nothing yet.
                    val codePoint: Int? = if ((unicodeChar and 0x80000000.toInt()) != 0) {
                        // Combining accent: hold it and wait for the base letter.
                        combiner.deadKeyCode = unicodeChar and Int.MAX_VALUE
                        null
                    } else {
                        val accent = combiner.deadKeyCode
                        if (accent != null) {
                            // This is the base letter: resolve with the pending accent.
                            combiner.deadKeyCode = null
                            val resolved = KeyCharacterMap.getDeadChar(accent, unicodeChar)
                            // getDeadChar returns 0 when the accent and letter don't combine. The
                            // plain letter is then typed and the pending accent is dropped.
                            if (resolved == 0) unicodeChar else resolved
                        } else {
                            unicodeChar
                        }
                    }
                    // appendCodePoint writes a surrogate pair for code points above the BMP.
                    // Cursor position 1 places the caret after the inserted text.
                    codePoint?.let { CommitTextCommand(StringBuilder().appendCodePoint(it).toString(), 1) }
                } else {
                    null
                }

                val preparedSelectionState = receiver.preparedSelectionState
                val editable = receiver.editable
                // A typed character on a non-editable field returns false at once: let yields
                // false, not null, so the elvis branch and the key mapping are skipped.
                typedCommand?.let {
                    if (editable) {
                        receiver.apply(listOf(it))
                        // Clears the remembered horizontal caret position, so a later vertical
                        // move starts from where typing left the caret.
                        preparedSelectionState.cachedX = null
                        true
                    } else {
                        false
                    }
                } ?: if (keyEvent.type == KeyEventType.KeyDown) {
                    val command = receiver.keyMapping.map(keyEvent)
                    // Commands that don't edit text, such as caret moves, run even on a read-only
                    // field; text-editing commands also need editable.
                    if (command != null && (!command.editsText || editable)) {
                        // The flag starts true and is handed to KeyCommandAction; its value after
                        // the action runs is what this branch returns.
                        val consumed = Ref.BooleanRef()
                        consumed.element = true
                        val action = KeyCommandAction(command, receiver, consumed)
                        val layoutResult = receiver.state.layoutResult
                        val value = receiver.value
                        val preparedSelection = TextFieldPreparedSelection(
                            value,
                            receiver.offsetMapping,
                            layoutResult,
                            preparedSelectionState,
                        )
                        action.invoke(preparedSelection)
                        // onValueChange fires only when the action changed the text or the
                        // selection, so a command that changes nothing emits no new value.
                        if (preparedSelection.selection != value.selection ||
                            preparedSelection.annotatedString != value.annotatedString
                        ) {
                            receiver.onValueChange(
                                value.copy(
                                    annotatedString = preparedSelection.annotatedString,
                                    selection = preparedSelection.selection,
                                )
                            )
                        }
                        // This is set after every mapped command, whether or not the value
                        // changed.
                        receiver.undoManager?.forceNextSnapshot = true
                        consumed.element
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            else -> {
                // Any kind outside 0 to 6 lands here and expects a Throwable argument.
                val cause = p1 as Throwable
                (receiver as app.kiosk.data.net.ChannelOwner).close(cause)
                Unit
            }
        }
    }
}
