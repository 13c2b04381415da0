package app.task

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.devicecheck.DeviceCheckPage
import app.navigation.OrderHolder
import app.navigation.RoutePlaceholder
import capture.CaptureCallback
import com.oblevo.kiosk.ZhipaiApp

object TaskScreens {
    /**
     * The "preview" route: the captured photo to confirm (DeviceCheckPage's photo mode); "重拍"
     * speaks and goes back to the camera, "下一步" goes on.
     */
    @Composable
    fun PreviewScreen(onNext: CaptureCallback, onBack: CaptureCallback) {
        val photo = OrderHolder.capturedPhoto ?: return
        val voicePlayer = (LocalContext.current.applicationContext as ZhipaiApp).voicePlayer
        DeviceCheckPage(photo, onNext, voicePlayer, onBack).invoke(currentComposer, 0)
    }

    /** The "print" route; its screen comes with its own issue. */
    @Composable
    fun PrintScreen(onBack: () -> Any, onDone: () -> Any, viewModel: Any?) = RoutePlaceholder("print")
}
