package app.camera2

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.voice.VoicePlayer
import j0.invokeComposable
import kotlinx.coroutines.CoroutineScope

// The names the camera screen (CameraComposables.kt, KioskScreenContent.kt) uses for the classes
// of this folder that R8 merged under other names.

typealias ScaleLayerBlock = LayerAlphaLambda
typealias CameraScreenModel = CameraViewModel
internal typealias StateAction = StateSetterLambda
internal typealias StateSetter = CameraPreviewLambda
internal typealias CameraBinder = PermissionLambda
typealias CardAction = PermissionLambda
typealias ViewUpdate = PermissionLambda
internal typealias DegreeAction = RotateLambda
typealias OrientationCallback = RotateLambda
typealias ScreenComposables = CameraComposables


// The drawers hold the colour in its packed (Long) form, as compiled code passes a Color.
fun CountdownRingDrawer(primary: Color, seconds: Int) = ProgressRingDrawer(primary.value.toLong(), seconds)
fun ScanLineDrawer(selector: Int, accent: Color, source: Any?) = EffectDrawer(selector, accent.value.toLong(), source)
fun OptionCardContent(rotation: Int, factory: (Any?) -> Any?, update: ViewUpdate, primary: Color, countdown: Int?, message: String?) =
    ConstrainedBoxContent(rotation, factory, update, primary.value.toLong(), countdown, message)

/** ui's AndroidCompositionLocals (a file class Kotlin code can't name): b LocalContext, a LocalConfiguration. */
object AndroidCompositionLocals_androidKt {
    val b = LocalContext
    val a = LocalConfiguration
    fun getLocalLifecycleOwner() = LocalLifecycleOwner
}

/** The camera screen's content (KioskScreenContent) as the composable lambda CameraScreen hands the theme. */
@Suppress("UNCHECKED_CAST")
class CameraScreenContent(
    val previewView: MutableState<Any?>, val context: android.content.Context, val lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    val controller: MutableState<Any?>, val message: MutableState<Any?>, val cameraName: MutableState<Any?>,
    val showOrientation: Boolean, val previewRotation: Int, val wide: Boolean, val onBack: () -> Any?,
    val countdown: MutableState<Any?>, val rotationOverride: State<*>, val viewModel: CameraViewModel?,
    val flashVisible: MutableState<Any?>, val flashAlpha: State<*>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.invokeComposable {
            KioskScreenContent(
                previewView, context, lifecycleOwner, controller,
                message as MutableState<String?>, cameraName as MutableState<String>, showOrientation, previewRotation, wide,
                { onBack() }, countdown as MutableState<Int?>, rotationOverride as State<Int>, viewModel!!,
                flashVisible as MutableState<Boolean>, flashAlpha as State<Float>
            )
        }
    }
}

/** The countdown's LaunchedEffect block (countdownCoroutine); the last argument is the continuation slot. */
@Suppress("UNCHECKED_CAST")
fun CaptureEffect(
    countdown: MutableState<Any?>, player: VoicePlayer, rotation: Int, flash: MutableState<Any?>,
    controller: MutableState<Any?>, onPhotoTaken: Any, continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    countdownCoroutine(countdown as MutableState<Int?>, player, rotation, flash as MutableState<Boolean>, controller, onPhotoTaken as (Bitmap) -> Unit)
}

/** The status message's LaunchedEffect block: a message that appears is spoken. */
fun StatusMessageEffect(player: VoicePlayer, message: MutableState<Any?>, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    (message.value as String?)?.let { player.speak(it, it) }
}
