package common

import androidx.navigation.NavOptions
import androidx.navigation.navOptions

object PriceFormatter {
    /** navOptions { builder } */
    fun navOptionsOf(builder: Function1<Any?, Unit>): NavOptions = navOptions { builder(this) }
}
