package result

import androidx.compose.runtime.Composable
import app.navigation.RoutePlaceholder

object ResultScreens {
    /** The "result" route; its screen comes with its own issue. */
    @Composable
    fun ResultScreen(onClose: () -> Any, onEdit: () -> Any, viewModel: Any?) = RoutePlaceholder("result")
}
