/*
 * Returns a view parent's own parent, or null at the top.
 */
package app.view

import android.view.ViewParent

object ParentGetter : (ViewParent) -> ViewParent? {
    override fun invoke(parent: ViewParent): ViewParent? {
        return parent.parent
    }
}
