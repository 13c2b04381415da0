package actions

import app.kiosk.ui.FilterSelectLambda

/**
 * The filter panel's fixed chips: 2 all categories, 5 all topics and 6 all styles select null;
 * 3 selects female (2) and 4 male (1).
 */
class ChipClickAction(private val kind: Int, private val handler: FilterSelectLambda) : () -> Unit {
    override fun invoke() {
        handler(
            when (kind) {
                3 -> 2
                4 -> 1
                else -> null
            }
        )
    }
}
