/*
 * Replays a composable call with stored arguments. Mode 0 casts them to the kiosk types and sends
 * them to PaymentComposables.m. Any other mode casts them to library types and sends them to
 * androidx.compose.animation.a_2.a.
 */
package app.kiosk.ui

import R.G_2
import R.H_2
import S.g0_2
import ui.PaymentComposables

/**
 * 重组用的 lambda：mode 0 重新调用 PaymentComposables.m，
 * 其余 mode 重新调用 androidx.compose.animation 中的 a_2.a。
 */
class AnimatedContentLambda(
    private val state: Any,
    private val content: Function1<*, *>,
    private val modifier: Any,
    private val options: Any,
    private val layoutInfo: Any,
    private val firstSlot: Function<*>,
    private val secondSlot: Function<*>,
    private val changed: Int,
    private val mode: Int
) : (j0.p_2, Int) -> Unit {
    /**
     * The flags argument is ignored, and changed is forced odd before it is passed on, so 6
     * becomes 7 and 7 stays 7. A field of the wrong type for the chosen mode throws
     * ClassCastException at its cast.
     */
    override fun invoke(composer: j0.p_2, flags: Int) = when (mode) {
        0 -> PaymentComposables.m(
            state as HomeUiState, content as FilterSelectLambda,
            modifier as FilterSelectLambda, options as FilterSelectLambda,
            layoutInfo as FilterSelectLambda, firstSlot as ResetAction, secondSlot as CollapseAction,
            composer, j0.q_2.T(changed or 0x1)
        )
        else -> androidx.compose.animation.a_2.a(
            state as g0_2, content, modifier as v0.o_2, options as G_2, layoutInfo as H_2,
            firstSlot as Function2<*, *, *>, secondSlot as r0.a_2, composer, j0.q_2.T(changed or 0x1)
        )
    }
}
