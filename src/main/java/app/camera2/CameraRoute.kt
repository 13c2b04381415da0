package app.camera2

import androidx.compose.runtime.Composable
import app.navigation.RoutePlaceholder

object CameraComposables {
    /** The "camera" route; its screen (CameraComposables.kt) comes with its own issue. */
    @Composable
    fun CameraScreen(onPhotoTaken: (Any?) -> Any, onBack: () -> Any, viewModel: Any?) = RoutePlaceholder("camera")
}
