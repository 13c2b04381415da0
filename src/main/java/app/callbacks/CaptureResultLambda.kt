package app.callbacks

import android.graphics.Bitmap
import app.remote3.RemoteViewModel

/** The photo a capture hands back: kind 22 puts it in the remote-upload view model. */
class CaptureResultLambda(val kind: Int, val receiver: Any?) : (Any?) -> Unit {
    override fun invoke(bitmap: Any?) {
        if (bitmap is Bitmap) {
            val vm = receiver as RemoteViewModel
            vm.uploadStateFlow.value = vm.uploadStateFlow.value.copy(bitmap = bitmap)
        }
    }
}
