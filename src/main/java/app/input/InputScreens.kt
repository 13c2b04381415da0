package app.input

import androidx.compose.runtime.Composable
import app.navigation.RoutePlaceholder

object InputScreens {
    /** The "view" route; its screen comes with its own issue. */
    @Composable
    fun ReturnScreen(onBack: () -> Any, viewModel: Any?) = RoutePlaceholder("view")

    /** The "remote" route; its screen comes with its own issue. */
    @Composable
    fun CloseableScreen(onHome: () -> Any, viewModel: Any?) = RoutePlaceholder("remote")

    /** The "generating" route; its screen comes with its own issue. */
    @Composable
    fun GeneratingScreen(onDone: () -> Any, viewModel: Any?) = RoutePlaceholder("generating")
}
