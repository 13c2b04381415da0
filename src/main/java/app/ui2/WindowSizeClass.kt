package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The kiosk's sizes for the current window: [scale] is 1 on the reference screen (720 dp on its short side). */
class WindowSizeClass(val scale: Float = 1f) {
    val spacing: Dp = 16.dp * scale
    val screenPadding: Dp = 24.dp * scale
    val sectionSpacing: Dp = 20.dp * scale
    val qrSize: Dp = 240.dp * scale
}

@Composable
fun rememberWindowSizeClass(): WindowSizeClass {
    val configuration = LocalConfiguration.current
    val shortSide = minOf(configuration.screenWidthDp, configuration.screenHeightDp)
    return remember(shortSide) { WindowSizeClass((shortSide / 720f).coerceIn(0.6f, 1.6f)) }
}
