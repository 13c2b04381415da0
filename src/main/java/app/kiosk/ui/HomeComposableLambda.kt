/*
 * Wraps one of two composable calls in a single Function2<Composer, Int, Unit> object, chosen by
 * the constructor used. The public constructors fix kind, and invoke branches on it to cast first
 * and second back to the types stored there. Kind 0 draws an amount label; any other kind provides
 * a text style and amount around nested content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.kiosk.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import material.ContentStyles
import payment.PaymentComposables
import text.TextStyle

class HomeComposableLambda private constructor(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
    private val amount: Long,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 0: first holds the Modifier and second the label text.
     */
    constructor(modifier: Modifier, text: String, amount: Long, flags: Int) : this(0, modifier, text, amount, flags)

    /**
     * Kind 1: first holds the style and second the wrapped content.
     */
    constructor(amount: Long, style: TextStyle, content: Function2<Composer, Int, Unit>, flags: Int) :
        this(1, style, content, amount, flags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Both branches ignore the changed argument and pass on the stored flags with the
            // lowest bit set.
            0 -> PaymentComposables.amountLabel(
                first as Modifier,
                second as String,
                amount,
                composer,
                updateChangedFlags(flags or 1)
            )
            else -> ContentStyles.provide(
                amount,
                first as TextStyle,
                second as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(flags or 1)
            )
        }
    }
}
