package app.home2

import app.camera.CameraActionLambda
import com.oblevo.kiosk.data.model.FrameItem

/** The frame editor's clicks on its view model: a card selects its frame, confirm composes (CameraActionLambda kinds 2 and 3). */
class FrameSelectionState(val viewModel: EditViewModel) {
    fun selectFrame(item: FrameItem) {
        CameraActionLambda(viewModel, 2, item)()
    }

    fun composeFrame(onDone: () -> Unit) {
        CameraActionLambda(viewModel, 3, onDone)()
    }
}
