package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The kiosk's sizes for the current window: [scale] is 1 on the reference screen (720 dp on its
 * short side). Dimensions, AppWindowSizes, WindowSizes and rememberWindowSizes are this, under the
 * names the screens use.
 */
class WindowSizeClass(val scale: Float = 1f, val width: Dp = 720.dp, val screenHeight: Dp = 1280.dp) {
    val isWide: Boolean = width > screenHeight
    val spacing: Dp = 16.dp * scale
    val padding: Dp = 24.dp * scale
    val contentPadding: Dp = padding
    val screenPadding: Dp = padding
    val horizontalPadding: Dp = padding
    val verticalPadding: Dp = 16.dp * scale
    val sectionSpacing: Dp = 20.dp * scale
    val cornerRadius: Dp = 16.dp * scale
    val buttonHeight: Dp = 56.dp * scale
    val qrSize: Dp = 240.dp * scale
    val unit: Dp = 1.dp * scale
}

@Composable
fun rememberWindowSizeClass(): WindowSizeClass {
    val configuration = LocalConfiguration.current
    val width = configuration.screenWidthDp
    val height = configuration.screenHeightDp
    return remember(width, height) {
        WindowSizeClass((minOf(width, height) / 720f).coerceIn(0.6f, 1.6f), width.dp, height.dp)
    }
}
