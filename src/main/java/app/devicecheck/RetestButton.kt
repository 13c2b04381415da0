/*
 * Draws a fixed label through H1_2.b as button content, unless changed masked by 81 equals 16 and
 * composer.C() is true, when composer.Q() runs instead.
 */
package app.devicecheck

import B0.s_2

import X.Y_2

import h0.H1_2

import j0.p_2
import j0.*

object RetestButton : Function3<Y_2, p_2, Int, Unit> {
    override fun invoke(buttonScope: Y_2, composer: p_2, changed: Int) {
        if ((changed and 81) == 16 && composer.C()) {
            composer.Q()
        } else {
            H1_2.b("重新检测", null, s_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
        }
    }
}
