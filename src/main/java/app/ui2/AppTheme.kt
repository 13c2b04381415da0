/*
 * Wraps screens in material3 with a fixed light colour scheme. It then provides ExtendedColors and
 * a window-size object, which is rebuilt only when the screen's dp size changes, so colors and
 * AppWindowSizes.current can read them inside content. appTheme and extraColors give the same
 * theme and colour lookup to callers that pass a Composer by hand.
 */
package app.ui2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import j0.invokeComposable

/** The kiosk's theme: material3 with the kiosk's colours, its extended colours and its window sizes. */
object AppTheme {
    /**
     * Read outside invoke, this yields a fresh default ExtendedColors.
     */
    val localColors = staticCompositionLocalOf { ExtendedColors() }

    val colors: ExtendedColors
        @Composable @ReadOnlyComposable get() = localColors.current

    private val scheme = lightColorScheme(
        primary = Color(0xFF1F8A8A),
        onPrimary = Color.White,
        secondary = Color(0xFFF2B134),
        background = Color(0xFFF7FAFA),
        onBackground = Color(0xFF0E1A2B),
        error = Color(0xFFB3261E),
    )

    @Composable
    operator fun invoke(darkTheme: Boolean = false, dynamicColor: Boolean = false, content: @Composable () -> Unit) {
        MaterialTheme(colorScheme = scheme) {
            CompositionLocalProvider(
                localColors provides ExtendedColors(),
                AppWindowSizes.local provides rememberWindowSizeClass(),
                content = content,
            )
        }
    }

    /** invoke() as compiled code calls it; default bits 0/1 = darkTheme/dynamicColor defaulted. */
    @Suppress("UNCHECKED_CAST")
    fun appTheme(darkTheme: Boolean, dynamicColor: Boolean, content: Any, composer: Composer, changed: Int, default: Int) =
        composer.invokeComposable {
            // Bit 1 of default forces darkTheme to false and bit 2 forces dynamicColor to false.
            // For example, default = 3 passes false for both, whatever the arguments were.
            invoke(darkTheme && default and 1 == 0, dynamicColor && default and 2 == 0, content as @Composable () -> Unit)
        }

    /** colors as compiled code reads it, with the composer */
    fun extraColors(composer: Composer): ExtendedColors = composer.consume(localColors)
}
