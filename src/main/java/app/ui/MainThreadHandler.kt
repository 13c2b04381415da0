/*
 * Builds a main-looper Handler that posts asynchronously where possible. On API 28 and later it
 * calls Handler.createAsync through reflection; below that it uses the three-argument constructor
 * with async set to true, and falls back to a plain Handler if that constructor is missing. The
 * companion builds one such handler when the class loads, inside runCatching so failures are
 * swallowed.
 */
package app.ui

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainThreadHandler {
    companion object {
    const val UNSET = 0

    @Volatile private var choreographer: Choreographer? = null

    init {
        runCatching {
            val handler = createMainHandler(Looper.getMainLooper())
            HandlerHolder(handler)
        }.getOrNull()
    }

        @JvmStatic
        fun createMainHandler(mainLooper: Looper): Handler {
            val handler = if (Build.VERSION.SDK_INT >= 28) {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, mainLooper)
            } else {
                val constructor = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType,
                    )
                } catch (_: NoSuchMethodException) { return Handler(mainLooper) }
                constructor.newInstance(mainLooper, null, true)
            }
            return handler as Handler
        }
    }
}
