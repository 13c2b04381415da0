package screens

import androidx.compose.runtime.Composable
import app.navigation.RoutePlaceholder

object ScreensaverScreens {
    /** The "screensaver" route; its screen comes with its own issue. */
    @Composable
    fun ScreensaverScreen(onTap: () -> Any, viewModel: Any?) = RoutePlaceholder("screensaver", onTap)

    /** The "edit" route; its screen comes with its own issue. */
    @Composable
    fun DualBackScreen(onBack: () -> Any, onDone: () -> Any, viewModel: Any?) = RoutePlaceholder("edit")
}
