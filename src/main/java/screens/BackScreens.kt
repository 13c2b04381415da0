package screens

import androidx.compose.runtime.Composable
import app.navigation.RoutePlaceholder

object BackScreens {
    /** The "album" route; its screen comes with its own issue. */
    @Composable
    fun BackScreen(onBack: () -> Any, viewModel: Any?) = RoutePlaceholder("album")
}
