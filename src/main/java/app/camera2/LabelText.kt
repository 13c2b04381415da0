/*
 * Renders a text chosen by selector. Most branches pass text straight to H1_2.b, branch 1 joins it
 * with a fixed prefix and suffix first, and branch 3 embeds an AndroidViewFactory built from the
 * text and a dimension read from the composer. The secondary constructor picks the text from the
 * selector, so callers of the fixed labels pass only a selector. Every branch first tests the
 * changed argument together with composer.C(), and when that test holds it calls composer.Q()
 * instead of rendering.
 */
package app.camera2

import j0.*
import c3.E_2
import h0.H1_2
import h0.I1_2
import h0.J1_2
import h0.m
import kotlin.jvm.internal.Lambda
import views.AndroidViewFactory

class LabelText(@JvmField val text: String, @JvmField val selector: Int) : Lambda<Any?>(2), p3.e_2 {

    /**
     * Selectors 1, 4 and 5 each get their own literal. Every other selector, including 0, 2 and 3,
     * gets the else literal.
     */
    constructor(selector: Int) : this(
        when (selector) {
            1 -> "1.0.0"
            4 -> "返回待机"
            5 -> "当前订单尚未完成，返回待机将取消本次订单并清除已拍摄照片，是否继续？"
            else -> "翻转"
        },
        selector
    )

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (selector) {
            0 -> {
                val composer = composerArg as j0.p_2
                // The mask 0xb keeps bits 0, 1 and 3, so changed values 2 and 6 pass the test
                // while 3 and 10 do not.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Only branch 0 passes an explicit color, B0.s_2.c, and a style read through
                    // composer.n(J1_2.a). The other text branches pass neither.
                    val color = B0.s_2.c
                    val style = (composer.n(J1_2.a) as I1_2).m
                    H1_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384,
                        0, 65530)
                }
                return E_2.a
            }
            1 -> {
                val composer = composerArg as j0.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // The shown string is the fixed prefix, then text, then the closing suffix,
                    // joined by A.p_2.l.
                    H1_2.b(A.p_2.l(StringBuilder("检查更新（v"), text, "）"), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return E_2.a
            }
            2 -> {
                val composer = composerArg as j0.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    H1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 131070)
                }
                return E_2.a
            }
            3 -> {
                val composer = composerArg as j0.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val dimension = Y2.c_2.b(composer).a
                    val modifier = y.c_2.M(androidx.compose.foundation.layout.d_2.c(v0.l_2.b, 1.0f), y.c_2.H(composer))
                    // V(-998077061) and the later u(false) bracket the remembered-value block, so
                    // keep them around it when editing.
                    composer.V(-998077061)
                    val content = text
                    // A new text or a new dimension triggers a rebuild. Boolean or evaluates both
                    // composer.h and composer.e even when the first is already true.
                    val changed = composer.h(content) or composer.e(dimension)
                    var remembered = composer.L()
                    // Recreates the view factory only when its inputs changed.
                    if (changed || remembered == j0.l_2.a) {
                        remembered = AndroidViewFactory(dimension, 0, content)
                        composer.h0(remembered)
                    }
                    val factory = remembered as p3.c_2
                    composer.u(false)
                    // The remembered factory and the modifier built above are handed to n1.j_2.a.
                    n1.j_2.a(factory, modifier, null, composer, 0, 4)
                }
                return E_2.a
            }
            4 -> {
                val composer = composerArg as j0.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    H1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 131070)
                }
                return E_2.a
            }
            else -> {
                val composer = composerArg as j0.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    H1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 131070)
                }
                return E_2.a
            }
        }
    }
}

/** The name the camera screen (CameraComposables.kt) uses for this class. */
typealias FlipIconContent = LabelText
