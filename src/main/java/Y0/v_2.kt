package Y0

import androidx.compose.ui.text.TextLayoutResult

/** ui-text's TextLayoutResult; f is getLineForOffset. */
typealias v_2 = TextLayoutResult

fun TextLayoutResult.f(offset: Int): Int = getLineForOffset(offset)
