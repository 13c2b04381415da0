/*
 * Runs one of eleven content calls chosen by selector, and flags and payload mean different things
 * in each branch. Most branches cast payload to the type the callee needs and forward flags with
 * bit 0 set through j0.q_2.T, ignoring the incoming changed argument. Branches 4 and 5 instead
 * treat flags as an item index. They look up the interval containing it and render that interval's
 * content at the index made relative to it. In those two branches the changed test, together with
 * composer.C(), decides whether composer.Q() runs instead.
 */
package app.camera2

import j0.*
import R0.j0_2
import S.I_2
import c3.E_2
import d0.O_2
import f0.H_2
import h0.F_2
import kotlin.jvm.internal.Lambda

class SlotContent(@JvmField val flags: Int, @JvmField val selector: Int, @JvmField val payload: Any?) : Lambda<Any?>(2), p3.e_2 {

    /**
     * Fixes selector 8, so invoke forwards the r0.a_2 content to h0.g_2.b. The body evaluates
     * F_2.a and F_2.b and discards both.
     */
    constructor(content: r0.a_2, flags: Int) : this(flags, 8, content) {
        F_2.a
        F_2.b
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (selector) {
            0 -> {
                val composer = composerArg as j0.p_2
                (changedArg as Number).toInt()
                val changed = j0.q_2.T(flags or 1)
                // payload must be a String here, or the cast throws ClassCastException.
                ScreenComposables.caption(payload as String, composer, changed)
                return E_2.a
            }
            1 -> {
                val composer = composerArg as j0.p_2
                (changedArg as Number).toInt()
                val changed = j0.q_2.T(flags or 1)
                ScreenComposables.alignmentHint(payload as X.q_2, composer, changed)
                return E_2.a
            }
            2 -> {
                val composer = composerArg as j0.p_2
                (changedArg as Number).toInt()
                val changed = j0.q_2.T(flags or 1)
                (payload as j0_2).a(changed, composer)
                return E_2.a
            }
            3 -> {
                val composer = composerArg as j0.p_2
                (changedArg as Number).toInt()
                val changed = j0.q_2.T(flags or 1)
                (payload as I_2).a(changed, composer)
                return E_2.a
            }
            4 -> {
                val composer = composerArg as j0.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Looks up the interval holding this index and renders its item content.
                    val itemProvider = payload as Y.l_2
                    val intervals = itemProvider.b.a
                    val index = flags
                    val interval = intervals.h(index)
                    // If h(7) returns an interval whose a is 5, localIndex is 2.
                    val localIndex = index - interval.a
                    val itemContent = (interval.c as Y.e_2).c
                    // itemProvider.c goes in as the first argument, with a changed value of 0.
                    itemContent.d(itemProvider.c, localIndex, composer, 0)
                }
                return E_2.a
            }
            5 -> {
                val composer = composerArg as j0.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // This is the same lookup over a Z.k_2 payload. The content receives Z.l_2.a
                    // and a changed value of 6.
                    val intervals = (payload as Z.k_2).b.b
                    val index = flags
                    val interval = intervals.h(index)
                    val localIndex = index - interval.a
                    (interval.c as Z.g_2).d.d(Z.l_2.a, localIndex, composer, 6)
                }
                return E_2.a
            }
            6 -> {
                val composer = composerArg as j0.p_2
                (changedArg as Number).toInt()
                val changed = j0.q_2.T(flags or 1)
                // Branches 6, 7 and 8 pass the payload to the static calls J0.c_2.d, O_2.e and
                // h0.g_2.b.
                J0.c_2.d(payload as c2.m_2, composer, changed)
                return E_2.a
            }
            7 -> {
                val composer = composerArg as j0.p_2
                (changedArg as Number).toInt()
                val changed = j0.q_2.T(flags or 1)
                O_2.e(payload as H_2, composer, changed)
                return E_2.a
            }
            8 -> {
                val composer = composerArg as j0.p_2
                (changedArg as Number).toInt()
                val changed = j0.q_2.T(flags or 1)
                h0.g_2.b(payload as r0.a_2, composer, changed)
                return E_2.a
            }
            9 -> {
                val composer = composerArg as j0.p_2
                (changedArg as Number).toInt()
                val changed = j0.q_2.T(flags or 1)
                (payload as o1.p_2).a(changed, composer)
                return E_2.a
            }
            else -> {
                val composer = composerArg as j0.p_2
                (changedArg as Number).toInt()
                val changed = j0.q_2.T(flags or 1)
                (payload as o1.t_2).a(changed, composer)
                return E_2.a
            }
        }
    }
}

/** The name the camera screen (CameraComposables.kt) uses for this class. */
typealias LabelRestarter = SlotContent
