package geometry

import android.graphics.RectF

/** Stand-in for CameraX's impl.utils.TransformUtils (CameraX is not served here). */
object TransformUtils {
    val NORMALIZED_RECT = RectF(-1f, -1f, 1f, 1f)
}
