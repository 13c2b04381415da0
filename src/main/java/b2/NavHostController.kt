/*
 * Aliases NavHostController and exposes NavController's private lifecycleOwner field by
 * reflection. Each get or set looks the field up again, and a missing field throws
 * NoSuchFieldException.
 */
package b2

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

typealias NavHostController = androidx.navigation.NavHostController

private fun field(name: String) = NavController::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The controller's private lifecycle owner, as setLifecycleOwner keeps it. */
var NavController.owner: LifecycleOwner?
    get() = field("lifecycleOwner").get(this) as LifecycleOwner?
    set(value) = field("lifecycleOwner").set(this, value)
