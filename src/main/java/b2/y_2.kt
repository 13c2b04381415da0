package b2

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** NavController under its minified name, with the members the app calls by their minified names. */
typealias y_2 = NavController

/** navigate(route) { builder } */
fun NavController.j(route: String, builder: Function1<Any?, Unit>) = navigate(route) { builder(this) }

/** The static navigate$default(controller, route, navOptions, mask): the extras are always defaulted. */
fun NavController.Companion.k(controller: NavController, route: String, navOptions: NavOptions?, mask: Int) =
    controller.navigate(route, navOptions)

fun NavController.l(): Boolean = popBackStack()

/** popBackStack(route, inclusive, saveState), which also tells the listeners. */
fun NavController.n(route: String, inclusive: Boolean, saveState: Boolean): Boolean =
    popBackStack(route, inclusive, saveState)

/** dispatchOnDestinationChanged(): the public popBackStack in [n] has already done it. */
fun NavController.b() = Unit

fun NavController.f(): NavDestination? = currentDestination

/** The controller's private back stack map (destination id to saved state id). */
@Suppress("UNCHECKED_CAST")
val NavController.m: Map<Int, String?>
    get() = NavController::class.java.getDeclaredField("backStackMap").apply { isAccessible = true }.get(this) as Map<Int, String?>

/** currentBackStackEntryFlow; `.A` is the flow itself and `.q(collector)` collects it. */
val NavController.D get() = currentBackStackEntryFlow
val <T> Flow<T>.A: Flow<T> get() = this
suspend fun <T> Flow<T>.q(collector: FlowCollector<in T>) = collect(collector)
