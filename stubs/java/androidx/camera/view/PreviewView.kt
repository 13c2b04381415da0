package androidx.camera.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import y.H_2

/**
 * Stand-in for CameraX's camera-view PreviewView (not served here): a plain view whose surface
 * shows the bound lens's colour; the modes are kept as set.
 */
class PreviewView(context: Context) : FrameLayout(context) {
    enum class ImplementationMode { PERFORMANCE, COMPATIBLE }
    enum class ScaleType { FILL_CENTER, FIT_CENTER }

    var implementationMode = ImplementationMode.PERFORMANCE
    var scaleType = ScaleType.FILL_CENTER

    /** The bound preview hands its lens's colour here; the view paints it on the main thread. */
    val surfaceProvider = H_2.SurfaceProvider { colour ->
        Handler(Looper.getMainLooper()).post { setBackgroundColor(colour) }
    }
}
