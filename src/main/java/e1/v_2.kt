package e1

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** ui-text's TextFieldValue. */
typealias v_2 = TextFieldValue

/** selection */
val v_2.b: TextRange get() = selection

/** composition */
val v_2.c: TextRange? get() = composition
