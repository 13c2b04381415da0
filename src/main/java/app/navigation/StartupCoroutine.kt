/*
 * Wraps target in a v_2 built with 3 and passes it to navController.D.A.q.
 */
package app.navigation

import C3.v_2
import app.voice.B_2
import b2.*

suspend fun startupCoroutine(navController: y_2, target: B_2) {
    navController.D.A.q(v_2(3, target))
}
