/*
 * Hands the view's apply-window-insets listener to androidx.core's
 * ViewCompat.setOnApplyWindowInsetsListener.
 */
package app.view

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener

object ViewCompatImpl {
    fun setOnApplyInsets(view: View, listener: OnApplyWindowInsetsListener) =
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}
