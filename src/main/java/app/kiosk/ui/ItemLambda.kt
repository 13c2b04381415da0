/*
 * Replays PaymentComposables.b with the stored state and index, forcing changed odd, so 4 becomes
 * 5.
 */
package app.kiosk.ui

import ui.PaymentComposables

/** 重组用的 lambda：带索引重新调用 PaymentComposables.b。 */
class ItemLambda(
    private val state: CollapseAction,
    private val index: Int,
    private val changed: Int
) : (j0.p_2, Int) -> Unit {
    override fun invoke(composer: j0.p_2, flags: Int) = PaymentComposables.b(state, index, composer, j0.q_2.T(changed or 0x1))
}
