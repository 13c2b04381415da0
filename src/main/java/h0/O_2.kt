package h0

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import j0.invokeComposable

/** material3's ButtonDefaults: a = buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
object O_2 {
    /** Bit i of [default] set = colour i defaulted; colours come as Color or as the packed Long. */
    fun a(containerColor: Any?, contentColor: Any?, disabledContainerColor: Any?, disabledContentColor: Any?,
          composer: Composer, default: Int): ButtonColors {
        fun color(bit: Int, value: Any?): Color = when {
            default and (1 shl bit) != 0 -> Color.Unspecified
            value is Color -> value
            value is Long -> Color(value.toULong())
            else -> Color.Unspecified
        }
        // buttonColors keeps its theme default for an Unspecified colour.
        return composer.invokeComposable {
            ButtonDefaults.buttonColors(color(0, containerColor), color(1, contentColor),
                    color(2, disabledContainerColor), color(3, disabledContentColor))
        }
    }
}
