package Y0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** ui-text's TextStyle. */
typealias x_2 = TextStyle

/**
 * TextStyle.copy$default(style, color, fontSize, fontWeight, ..., mask) as R8 left it: only the
 * color (bit 0) and the fontWeight (bit 2) arguments survive with a meaning; a set bit keeps the
 * style's own value.
 */
fun TextStyle.Companion.a(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
                          letterSpacing: Long, lineHeight: Long, textAlign: Any?, textDecoration: Any?, mask: Int): TextStyle {
    var result = style
    if (mask and 1 == 0) result = result.copy(color = Color(color.toULong()))
    if (mask and 4 == 0) result = result.copy(fontWeight = fontWeight)
    return result
}
