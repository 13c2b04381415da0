/*
 * Holds the size local that AppTheme provides; read outside AppTheme, current yields the default
 * 720 by 1280 dp sizes at scale 1.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/** The sizes AppTheme provides to every screen. */
object AppWindowSizes {
    val local = staticCompositionLocalOf { WindowSizeClass() }

    val current: WindowSizeClass
        @Composable @ReadOnlyComposable get() = local.current
}
