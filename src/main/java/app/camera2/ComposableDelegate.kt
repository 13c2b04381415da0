/*
 * Casts its first argument to j0.p_2 and hands it to one of two composables chosen by selector,
 * then returns E_2.a.
 */
package app.camera2

import c3.E_2
import kotlin.jvm.internal.Lambda

class ComposableDelegate(@JvmField val flags: Int, @JvmField val selector: Int) : Lambda<Any?>(2), p3.e_2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val selected = selector
        val composer = composerArg as j0.p_2
        (changedArg as Number).toInt()
        // Selector 0 calls ScreenComposables.scanLine. Every other value, negatives included, goes
        // to Q3.l_2.j. Both receive flags with bit 0 set, passed through j0.q_2.T.
        when (selected) {
            0 -> {
                ScreenComposables.scanLine(j0.q_2.T(flags or 1), composer)
                return E_2.a
            }
            else -> {
                Q3.l_2.j(j0.q_2.T(flags or 1), composer)
                return E_2.a
            }
        }
    }
}

/** The name the camera screen (CameraComposables.kt) uses for this class. */
typealias ScanLineRestarter = ComposableDelegate
