package Q3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** Library helpers that R8 merged into one class. */
object NavDsl {
    /** navigation-compose's NavGraphBuilder.composable(route) { content } */
    @Suppress("UNCHECKED_CAST")
    fun composable(builder: NavGraphBuilder, route: String, content: Any) =
        builder.composable(route, content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)

    /** ui-unit's IntOffset(x, y), packed. */
    fun packOffset(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

    /** navigation's NavDestination.hierarchy */
    fun descendants(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
