/*
 * Registers a window-insets animation callback on the view through androidx.core's ViewCompat.
 */
package app.view

import android.view.View
import androidx.core.view.WindowInsetsAnimationCompat

object ViewCompat {
    fun setInsetsOwner(view: View, callback: WindowInsetsAnimationCompat.Callback) =
        androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback(view, callback)
}
