package b2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState

/** navigation's NavigatorState. */
typealias j_2 = NavigatorState

/** pop(entry, saveState = false) */
fun j_2.d(entry: NavBackStackEntry) = pop(entry, false)
