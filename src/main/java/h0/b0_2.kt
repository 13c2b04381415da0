/*
 * Exposes material3's internal LocalColorScheme as field a; the file-level suppression lets that
 * reference compile.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

/** material3's ColorSchemeKt: a = LocalColorScheme. */
object b0_2 {
    val a: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
}
