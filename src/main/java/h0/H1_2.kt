/*
 * Calls material3 Text from a flat argument list. The default bit mask decides, per parameter,
 * whether the passed value or Text's own default is used. Loosely typed arguments are cast with
 * as?, so a value of the wrong type falls back to the default instead of throwing. Colour and
 * overflow go through the private converters below. The text itself is always passed through.
 */
package h0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import j0.invokeComposable

/** material3's TextKt: b = Text(text, ...) in compiled form. */
object H1_2 {
    /**
     * Bit i of [default] set = parameter i defaulted (the library default is used instead of the
     * placeholder passed). Colours come as Color or as the packed Long; overflow as its value
     * (1 Clip, 2 Ellipsis, 3 Visible).
     */
    @Suppress("UNCHECKED_CAST")
    fun b(text: String, modifier: Any?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
          letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean,
          maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int,
          default: Int) {
        // A clear bit means the caller supplied that parameter. For example, default = 6 (bits 1
        // and 2 set) makes given(1) and given(2) false, so modifier and color take their defaults.
        fun given(bit: Int) = default and (1 shl bit) == 0
        // The block runs as a composable under the supplied composer; changed and changed1 are not
        // forwarded to it.
        composer.invokeComposable {
            // style falls back to LocalTextStyle.current both when it is defaulted and when the
            // passed object is not a TextStyle.
            Text(
                    text = text,
                    modifier = if (given(1)) modifier as? Modifier ?: Modifier else Modifier,
                    color = if (given(2)) color(color) else Color.Unspecified,
                    fontSize = if (given(3)) fontSize as? TextUnit ?: TextUnit.Unspecified else TextUnit.Unspecified,
                    fontStyle = if (given(4)) fontStyle as? FontStyle else null,
                    fontWeight = if (given(5)) fontWeight as? FontWeight else null,
                    fontFamily = if (given(6)) fontFamily as? FontFamily else null,
                    letterSpacing = if (given(7)) letterSpacing as? TextUnit ?: TextUnit.Unspecified else TextUnit.Unspecified,
                    textDecoration = if (given(8)) textDecoration as? TextDecoration else null,
                    textAlign = if (given(9)) textAlign as? TextAlign else null,
                    lineHeight = if (given(10)) lineHeight as? TextUnit ?: TextUnit.Unspecified else TextUnit.Unspecified,
                    overflow = if (given(11)) overflow(overflow) else TextOverflow.Clip,
                    softWrap = if (given(12)) softWrap else true,
                    maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                    minLines = if (given(14)) minLines else 1,
                    onTextLayout = if (given(15)) onTextLayout as? (TextLayoutResult) -> Unit else null,
                    style = if (given(16) && style is TextStyle) style else LocalTextStyle.current
            )
        }
    }

    /**
     * Accepts a ready Color or its packed Long bits, read as unsigned. Anything else, null
     * included, becomes Color.Unspecified.
     */
    private fun color(value: Any?): Color = when (value) {
        is Color -> value
        is Long -> Color(value.toULong())
        else -> Color.Unspecified
    }

    /**
     * Maps the integer code: 2 to Ellipsis, 3 to Visible, and every other value, 1 included, to
     * Clip.
     */
    private fun overflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
