package contextutil

import android.content.Context

/** Stand-in for CameraX's impl.utils.ContextUtil (CameraX is not served here). */
object ContextUtils {
    fun getApplicationContext(context: Context?): Context? = context?.applicationContext
}
