/*
 * Casts its first argument to j0.p_2 and passes it, with target, to one of four composables picked
 * by selector. Each branch gives the callee flags with bit 0 set, passed through j0.q_2.T, so
 * flags 6 becomes 7 and 7 stays 7. The incoming second argument is cast to Number and ignored, and
 * every branch returns E_2.a.
 */
package app.camera2

import c3.E_2
import kotlin.jvm.internal.Lambda

class ComposableRouter(@JvmField val target: p3.a_2, @JvmField val flags: Int, @JvmField val selector: Int) : Lambda<Any?>(2), p3.e_2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val selected = selector
        val composer = composerArg as j0.p_2
        (changedArg as Number).toInt()
        when (selected) {
            0 -> {
                val changed = j0.q_2.T(flags or 1)
                ScreenComposables.flipButton(target, composer, changed)
                return E_2.a
            }
            1 -> {
                val changed = j0.q_2.T(flags or 1)
                ScreenComposables.shutterButton(target, composer, changed)
                return E_2.a
            }
            2 -> {
                val changed = j0.q_2.T(flags or 1)
                ScreenComposables.shutterRow(target, composer, changed)
                return E_2.a
            }
            else -> {
                val changed = j0.q_2.T(flags or 1)
                r3.a_2.a(target as Q2.c_2, composer, changed)
                return E_2.a
            }
        }
    }
}

/** The name the camera screen (CameraComposables.kt) uses for this class. */
typealias ButtonRestarter = ComposableRouter
