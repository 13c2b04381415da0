/*
 * Draws a numeric badge. Mode 0 renders the count as text through H1_2.b. Any other mode calls
 * M_2.a only for a positive count and gives it a nested BadgeContent in mode 0 as content, so the
 * text path draws the number inside it.
 */
package app.kiosk.ui

import X.Y_2
import h0.H1_2
import h0.M_2
import j0.*

/** 角标内容：mode 0 显示数量文本，其余 mode 在数量大于 0 时显示 Badge。 */
class BadgeContent(private val count: Int, private val mode: Int) : (Any, j0.p_2, Int) -> Unit {
    override fun invoke(scope: Any, composer: j0.p_2, intValue: Int) = when (mode) {
        0 -> invokeBadge(scope as Y_2, composer, intValue)
        else -> invokeBadgedBox(scope as X.q_2, composer, intValue)
    }

    fun invokeBadge(scope: Y_2, composer: j0.p_2, intValue: Int) {
        // 0x51 is 81. When the flags masked by it equal exactly 16 and composer.C() is true, only
        // composer.Q() runs; 16 or 18 qualify, while 17 masks to 17 and does not.
        if ((intValue and 0x51) == 16 && composer.C()) {
            composer.Q()
        } else {
            // The scope is not used, and a count of 3 is shown as the text "3".
            H1_2.b(
                count.toString(),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
            )
        }
    }

    fun invokeBadgedBox(scope: X.q_2, composer: j0.p_2, intValue: Int) {
        if ((intValue and 0x51) == 16 && composer.C()) {
            composer.Q()
        } else if (count > 0) {
            M_2.a(
                null,
                0L,
                0L,
                r0.f.b(composer, 2068618276, BadgeContent(count, 0)),
                composer,
                3072
            )
        }
    }
}
