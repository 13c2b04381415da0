@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h0

import androidx.compose.material3.Typography
import androidx.compose.runtime.CompositionLocal

/** material3's TypographyKt statics; LocalTypography is internal to the library. */
object J1_2 {
    /** LocalTypography */
    @JvmField
    val a: CompositionLocal<Typography> = androidx.compose.material3.LocalTypography
}
