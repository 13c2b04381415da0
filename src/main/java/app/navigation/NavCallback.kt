/*
 * Runs one navigation action chosen by the step fixed at construction, so a screen can hold it as
 * a plain no-argument callback. A step calls navController.j with a route and a RouteNavigation
 * instance, or calls navController.l(), or calls y_2.k with a route and, for some steps,
 * navOptions built from a RouteNavigation instance. Steps 17, 21 and 23 reset OrderHolder before
 * leaving.
 */
package app.navigation

import androidx.navigation.navOptions
import b2.y_2
import b2.z_2
import b2.*

class NavCallback(private val navController: y_2, private val step: Int) : Function0<Any> {
    override fun invoke(): Any {
        // Any step above 26 or below 0 falls through to navController.l().
        when (step) {
            0 -> navController.j("screensaver", RouteNavigation.STEP_1)
            1 -> navController.j("error", RouteNavigation.STEP_3)
            2 -> navController.l()
            3 -> navController.j("home", RouteNavigation.STEP_5)
            4 -> navController.j("splash", RouteNavigation.STEP_7)
            5 -> navController.l()
            6 -> navController.l()
            7 -> navController.l()
            8 -> navController.l()
            9 -> y_2.k(navController, "remote", null, 6)
            10 -> navController.l()
            11 -> y_2.k(navController, "frame", null, 6)
            12 -> navController.l()
            13 -> y_2.k(navController, "payment", null, 6)
            14 -> navController.l()
            15 -> y_2.k(navController, "generating", null, 6)
            // navController.b() runs only when n("home", false, false) returns true; otherwise
            // nothing happens.
            16 -> { if (navController.n("home", false, false)) navController.b() }
            17 -> {
                OrderHolder.reset()
                y_2.k(navController, "home", navOptions(RouteNavigation.STEP_9), 4)
            }
            18 -> {
                // Only canPrint == true opens "print"; a null deviceConfig or a false flag goes to
                // "result".
                if (OrderHolder.deviceConfig?.canPrint == true) y_2.k(navController, "print", null, 6)
                else y_2.k(navController, "result", navOptions(RouteNavigation.STEP_11), 4)
            }
            19 -> navController.l()
            20 -> navController.j("result", RouteNavigation.STEP_13)
            21 -> {
                OrderHolder.reset()
                y_2.k(navController, "home", navOptions(RouteNavigation.STEP_15), 4)
            }
            22 -> y_2.k(navController, "edit", null, 6)
            23 -> {
                val current = navController.f()?.T
                // Does nothing when the current entry's T is "splash" or "screensaver"; any other
                // value, null included, resets OrderHolder and goes to "screensaver".
                if (current != "splash" && current != "screensaver") {
                    OrderHolder.reset()
                    y_2.k(navController, "screensaver", navOptions(RouteNavigation.STEP_17), 4)
                }
            }
            // This is the only step whose result is not Unit, and it makes a new z_2 on each call.
            24 -> return z_2()
            25 -> y_2.k(navController, "album", null, 6)
            26 -> y_2.k(navController, "view", null, 6)
            else -> navController.l()
        }
        return Unit
    }
}
