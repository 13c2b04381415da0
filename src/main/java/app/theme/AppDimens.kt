package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.ui2.AppTheme
import app.ui2.AppWindowSizes
import app.ui2.ExtendedColors
import app.ui2.WindowSizeClass

/** The sizes AppTheme provides, as the sticker and remote screens read them. */
@Composable @ReadOnlyComposable
fun appDimens(): WindowSizeClass = AppWindowSizes.current

/** AppTheme's extended colours, as the sticker and remote screens read them. */
@Composable @ReadOnlyComposable
fun appColors(): ExtendedColors = AppTheme.colors
