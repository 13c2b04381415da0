package app.task

import androidx.compose.runtime.Composable
import app.navigation.RoutePlaceholder

object TaskScreens {
    /** The "preview" route; its screen comes with its own issue. */
    @Composable
    fun PreviewScreen(onNext: () -> Any, onBack: () -> Any) = RoutePlaceholder("preview")

    /** The "print" route; its screen comes with its own issue. */
    @Composable
    fun PrintScreen(onBack: () -> Any, onDone: () -> Any, viewModel: Any?) = RoutePlaceholder("print")
}
