package app.ui2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The kiosk's theme: material3 with the kiosk's colours, its extended colours and its window sizes. */
object AppTheme {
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
}
