/*
 * Replays PaymentComposables.l with the stored template item and changed forced odd. Both mode
 * branches make the identical call, so the value of mode does not change what runs.
 */
package app.kiosk.ui

import com.oblevo.kiosk.data.model.TemplateItem
import ui.PaymentComposables

/** 重组用的 lambda：用模板 item 重新调用 PaymentComposables.l。 */
class TemplateItemLambda(
    private val item: TemplateItem,
    private val changed: Int,
    private val mode: Int
) : (j0.p_2, Int) -> Unit {
    override fun invoke(composer: j0.p_2, flags: Int) = when (mode) {
        0 -> PaymentComposables.l(item, composer, j0.q_2.T(changed or 0x1))
        else -> PaymentComposables.l(item, composer, j0.q_2.T(changed or 0x1))
    }

}
