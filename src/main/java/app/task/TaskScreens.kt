package app.task

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.devicecheck.DeviceCheckPage
import app.navigation.OrderHolder
import androidx.hilt.navigation.compose.hiltViewModel
import capture.CaptureCallback
import com.oblevo.kiosk.ZhipaiApp
import print.PrintPreviewComposable
import print.PrintViewModel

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

    /**
     * The "print" route: the order's picture and the print controls (PrintPreviewComposable page
     * 0); "开始打印" dispatches the print, "返回" runs [onBack], "完成" runs [onDone] (the result).
     */
    @Composable
    fun PrintScreen(onBack: () -> Any, onDone: () -> Any, viewModel: PrintViewModel?) {
        val vm = viewModel ?: hiltViewModel<PrintViewModel>()
        // collectAsState's state is a MutableState, as page 0 reads it
        PrintPreviewComposable(0, { onBack() }, { onDone() }, vm.uiState.collectAsState(), OrderHolder.finalImgKey, vm).invoke()
    }
}
