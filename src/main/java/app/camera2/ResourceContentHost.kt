/*
 * Casts its first argument to j0.p_2 and calls ScreenComposables.countdownIndicator with seconds
 * and with flags that have bit 0 set, passed through j0.q_2.T. The second argument is cast and
 * ignored.
 */
package app.camera2

import c3.E_2
import kotlin.jvm.internal.Lambda

class ResourceContentHost(@JvmField val seconds: Int, @JvmField val flags: Int) : Lambda<Any?>(2), p3.e_2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as j0.p_2
        (changedArg as Number).toInt()
        val changed = j0.q_2.T(flags or 1)
        ScreenComposables.countdownIndicator(seconds, composer, changed)
        return E_2.a
    }
}

/** The name the camera screen (CameraComposables.kt) uses for this class. */
typealias CountdownRestarter = ResourceContentHost
