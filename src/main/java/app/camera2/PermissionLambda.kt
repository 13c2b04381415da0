/*
 * Runs one of two unrelated jobs chosen by kind, casting each constructor argument to what that
 * branch needs. Kind 0 takes the PreviewView. When no controller exists or the view has changed,
 * it checks the camera permission and replaces the old CameraController with one started on that
 * view. Any other kind takes a placement scope. It passes each measured placeable to X.n_2.b,
 * along with its matching measurable, the layout direction and two int values.
 */
package app.camera2

import android.content.Context
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.camera.CameraController
import app.tagged.TaggedHolder
import kotlin.jvm.internal.Ref

/**
 * kind selects the branch, and every other argument's type depends on it. Branch 0 takes a
 * context, a lifecycle owner and state holders. Any other value places measured children.
 */
class PermissionLambda(dynamicValue: Any, secondValue: Any, thirdValue: Any, currentCameraRef: Any, fifthValue: Any, cameraRef: Any, kind: Int) : Function1<Any, Unit> {
    private val kind: Int
    /**
     * In kind 0 these fields hold the Context, the LifecycleOwner, the controller state, the last
     * PreviewView state, the error message state and a state passed on to TaggedHolder. In the
     * other branch they hold the placeables, the measurables, the measure scope, two IntRefs and
     * an X.p_2.
     */
    private val dynamicValue: Any
    private val secondValue: Any
    private val thirdValue: Any
    private val currentCameraRef: Any
    private val fifthValue: Any
    private val cameraRef: Any

    init {
        this.kind = kind
        this.dynamicValue = dynamicValue
        this.secondValue = secondValue
        this.thirdValue = thirdValue
        this.currentCameraRef = currentCameraRef
        this.fifthValue = fifthValue
        this.cameraRef = cameraRef
    }

    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                // Binds a new camera controller when there is none or the preview view changed
                val view = arg as PreviewView
                @Suppress("UNCHECKED_CAST")
                val cameraState = thirdValue as MutableState<CameraController?>
                @Suppress("UNCHECKED_CAST")
                val previewRef = currentCameraRef as MutableState<PreviewView?>
                val currentCam = cameraState.value
                // The identity check means a newly created PreviewView forces a rebind even while
                // a controller is live.
                if (currentCam == null || previewRef.value !== view) {
                    val ctx = dynamicValue as Context
                    val permission = ContextCompat.checkSelfPermission(ctx, "android.permission.CAMERA")
                    @Suppress("UNCHECKED_CAST")
                    val errorRef = fifthValue as MutableState<String?>
                    // 0 is PERMISSION_GRANTED. Otherwise the existing controller is left as it is
                    // and only the error message is set.
                    if (permission == 0) {
                        cameraState.value?.let { oldCam ->
                            oldCam.executor?.shutdown()
                            oldCam.isBound = false
                        }
                        cameraState.value = null
                        previewRef.value = view
                        // Clearing the error before starting keeps a message from an earlier
                        // failed attempt from showing over a fresh start.
                        errorRef.value = null
                        val owner = secondValue as LifecycleOwner
                        val newCam = CameraController(owner, ctx)
                        cameraState.value = newCam
                        newCam.startCamera(view, TaggedHolder(errorRef, 10, cameraRef as MutableState<*>))
                    } else {
                        errorRef.value = "未授予相机权限，请在系统设置中允许后重试"
                    }
                }
            }
            else -> {
                // Places every measured child inside the box
                val scope = arg as Placeable.PlacementScope
                val items = dynamicValue as Array<Placeable?>
                val size = items.size
                var placeableIndex = 0
                var index = 0
                // Both indices advance together, so placeable i is paired with measurable i. An
                // empty array places nothing.
                while (index < size) {
                    val placeable = items[index] as Placeable
                    X.n_2.b(
                        scope, placeable, (secondValue as List<*>)[placeableIndex] as Measurable,
                        (thirdValue as MeasureScope).layoutDirection,
                        (currentCameraRef as Ref.IntRef).element, (fifthValue as Ref.IntRef).element,
                        (cameraRef as X.p_2).a
                    )
                    index++
                    placeableIndex++
                }
            }
        }
    }
}
