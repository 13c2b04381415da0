package app.remote3

import android.content.Context
import android.graphics.Bitmap
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import app.camera2.PermissionLambda

/**
 * The remote screen's camera area: the photo taken, once there is one; before that the live
 * preview, bound the way the camera screen binds it (PermissionLambda kind 0), with the controller
 * kept in [cameraState] for the shutter (CameraActionLambda kind 21).
 */
@Composable
fun CameraPreview(
    uiState: State<RemoteUiState>,
    photoState: MutableState<Bitmap?>,
    lifecycleOwner: LifecycleOwner,
    context: Context,
    cameraState: MutableState<Any?>,
) {
    val bitmap = uiState.value.bitmap
    if (bitmap != null) {
        Image(bitmap.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        return
    }
    val previewRef = remember { mutableStateOf<PreviewView?>(null) }
    val errorRef = remember { mutableStateOf<String?>(null) }
    val cameraLabel = remember { mutableStateOf<String?>(null) }
    AndroidView(
        factory = { PreviewView(it) },
        modifier = Modifier.fillMaxSize(),
        update = PermissionLambda(context, lifecycleOwner, cameraState, previewRef, errorRef, cameraLabel, 0),
    )
}
