/*
 * Replays a PaymentComposables call with the stored content: mode 0 goes to PaymentComposables.a
 * and any other mode to PaymentComposables.f, both with changed forced odd.
 */
package app.kiosk.ui

import ui.PaymentComposables

/** 重组用的 lambda：按 mode 重新调用 PaymentComposables 中对应的可组合函数。 */
class ContentLambda(
    private val content: r0.a_2,
    private val changed: Int,
    private val mode: Int
) : (j0.p_2, Int) -> Unit {
    override fun invoke(composer: j0.p_2, flags: Int) = when (mode) {
        0 -> PaymentComposables.a(content, composer, j0.q_2.T(changed or 0x1))
        else -> PaymentComposables.f(content, composer, j0.q_2.T(changed or 0x1))
    }
}
