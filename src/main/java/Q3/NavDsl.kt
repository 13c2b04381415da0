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
    /**
     * navigation-compose's NavGraphBuilder.composable(route) { content }. A ComposableLambda is every
     * FunctionN at once, which Kotlin's function-type cast (it checks the first arity it finds)
     * refuses, hence the plain unchecked cast.
     */
    fun composable(builder: NavGraphBuilder, route: String, content: Any) =
        builder.composable(route, content = unchecked<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content))

    @Suppress("UNCHECKED_CAST")
    private fun <T> unchecked(value: Any): T = value as T

    /** ui-unit's IntOffset(x, y), packed. */
    fun packOffset(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

    /** navigation's NavDestination.hierarchy */
    fun descendants(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
