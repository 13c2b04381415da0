@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

/** navigation-compose's DialogNavigator. */
typealias m_2 = DialogNavigator

/** dismiss: pops the dialog's entry without saving its state */
fun m_2.e(entry: NavBackStackEntry, saveState: Boolean) = dismiss(entry)
