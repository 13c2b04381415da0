/*
 * C_2 is NavOptionsBuilder; a pops to route, giving builder the PopUpToBuilder.
 */
package b2

import androidx.navigation.NavOptionsBuilder

typealias C_2 = NavOptionsBuilder

/** popUpTo(route) { builder } */
fun NavOptionsBuilder.a(route: String, builder: Function1<Any?, Unit>) = popUpTo(route) { builder(this) }
