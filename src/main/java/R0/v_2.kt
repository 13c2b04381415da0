@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package R0

import android.view.View
import androidx.compose.ui.node.Owner

/**
 * ui's owner of the layout nodes, an AndroidComposeView on Android (internal to ui; named here
 * by its Owner interface, which the annotation processor's stubs can read).
 */
internal typealias v_2 = Owner

/** AndroidComposeView.androidViewsHandler, under its JVM getter's name */
internal fun v_2.`getAndroidViewsHandler$ui_release`() =
    ViewsHandler((this as androidx.compose.ui.platform.AndroidComposeView).androidViewsHandler)

/** ui's AndroidViewsHandler (internal to ui): the view group of the interop views and its two maps. */
internal class ViewsHandler(private val handler: androidx.compose.ui.platform.AndroidViewsHandler) {
    val layoutNodeToHolder: MutableMap<*, *> get() = handler.layoutNodeToHolder
    val holderToLayoutNode: MutableMap<*, *> get() = handler.holderToLayoutNode
    fun removeViewInLayout(view: View) = handler.removeViewInLayout(view)
}
