/*
 * Supplies fixed option builders that work in pairs. Each odd instance casts its argument to C_2
 * and calls a with a route and the even instance just below it. That even instance casts its
 * argument to H_2 and sets its flag a. NavCallback uses only the odd instances, and the private
 * constructor limits the set to the eighteen companion values.
 */
package app.navigation

import b2.C_2
import b2.H_2
import b2.*

class RouteNavigation private constructor(private val index: Int) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?): Unit = when (index) {
        // Worked case: STEP_11 calls a("home", STEP_10), and STEP_10 sets a to false. Indices 10
        // and 12 are the only ones that set false. An argument of the wrong type throws at the
        // cast.
        0 -> { (obj as H_2).a = true }
        1 -> { (obj as C_2).a("splash", STEP_0) }
        2 -> { (obj as H_2).a = true }
        3 -> { (obj as C_2).a("splash", STEP_2) }
        4 -> { (obj as H_2).a = true }
        5 -> { (obj as C_2).a("screensaver", STEP_4) }
        6 -> { (obj as H_2).a = true }
        7 -> { (obj as C_2).a("error", STEP_6) }
        8 -> { (obj as H_2).a = true }
        9 -> { (obj as C_2).a("home", STEP_8) }
        10 -> { (obj as H_2).a = false }
        11 -> { (obj as C_2).a("home", STEP_10) }
        12 -> { (obj as H_2).a = false }
        13 -> { (obj as C_2).a("home", STEP_12) }
        14 -> { (obj as H_2).a = true }
        15 -> { (obj as C_2).a("home", STEP_14) }
        16 -> { (obj as H_2).a = true }
        else -> { (obj as C_2).a("home", STEP_16) }
    }

    /**
     * Shared instances, referenced by name from NavCallback.
     */
    companion object {
        /**
         * Each instance is created once, when the companion initializes, and every NavCallback
         * call reuses it.
         */
        val STEP_0 = RouteNavigation(0)
        val STEP_1 = RouteNavigation(1)
        val STEP_2 = RouteNavigation(2)
        val STEP_3 = RouteNavigation(3)
        val STEP_4 = RouteNavigation(4)
        val STEP_5 = RouteNavigation(5)
        val STEP_6 = RouteNavigation(6)
        val STEP_7 = RouteNavigation(7)
        val STEP_8 = RouteNavigation(8)
        val STEP_9 = RouteNavigation(9)
        val STEP_10 = RouteNavigation(10)
        val STEP_11 = RouteNavigation(11)
        val STEP_12 = RouteNavigation(12)
        val STEP_13 = RouteNavigation(13)
        val STEP_14 = RouteNavigation(14)
        val STEP_15 = RouteNavigation(15)
        val STEP_16 = RouteNavigation(16)
        val STEP_17 = RouteNavigation(17)
    }
}
