package app.widget

import android.content.Context
import android.widget.ListView

/**
 * Stands for appcompat's DropDownListView (package-private there): its pending hover-resolve
 * runnable, and drawableStateChanged opened to that runnable (DispatchRunnable kind 9).
 */
open class HoverListView(context: Context) : ListView(context) {
    var pendingHoverResolve: Runnable? = null

    public override fun drawableStateChanged() = super.drawableStateChanged()
}
