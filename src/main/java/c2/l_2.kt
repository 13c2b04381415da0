package c2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider

/** navigation-compose: an entry's content under the entry's own lifecycle, view-model and saved-state owners. */
class l_2(private val holder: SaveableStateHolder, private val content: @Composable () -> Unit) {
    @Composable
    fun W(entry: NavBackStackEntry) = entry.LocalOwnersProvider(holder, content)
}
