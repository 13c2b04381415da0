/*
 * Bridges a call carrying a composer and a bitmask to ui's AndroidView, which builds the view with
 * the factory and then applies the update callback.
 */
package n1

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import j0.invokeComposable

/** ui's AndroidView_androidKt: a = AndroidView(factory, modifier, update) in $default form (bit 2 = update defaulted). */
object j_2 {
    @Suppress("UNCHECKED_CAST")
    fun a(factory: Any, modifier: Modifier, update: Any?, composer: Composer, changed: Int, mask: Int) {
        // If bit 2 of mask is set or update is null, a no-op callback is used. Otherwise update is
        // cast to a function of a View.
        val onUpdate = if (mask and 4 != 0 || update == null) ({ _: View -> }) else update as (View) -> Unit
        composer.invokeComposable { AndroidView(factory as (Context) -> View, modifier, onUpdate) }
    }
}
