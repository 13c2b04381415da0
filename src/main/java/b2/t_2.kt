/*
 * t_2 is NavDestination; T gives its route, Q its id.
 */
package b2

import androidx.navigation.NavDestination

typealias t_2 = NavDestination

val NavDestination.T: String? get() = route
val NavDestination.Q: Int get() = id
