@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package R0

import android.graphics.Rect
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.ScrollAxisRange

/**
 * Stands for ui's AndroidComposeViewAccessibilityDelegateCompat (internal to ui, its members here
 * private): the parts its scroll-event step reads. The kiosk sends no accessibility events.
 */
class J_2(@JvmField val H: View) {
    /** focusedVirtualViewId */
    @JvmField var Y: Int = Int.MIN_VALUE
    /** currentlyFocusedANI */
    @JvmField var Z: AccessibilityNodeInfo? = null
    /** pending horizontal and vertical scroll ranges by virtual id */
    @JvmField val b0 = HashMap<Int, ScrollAxisRange>()
    @JvmField val c0 = HashMap<Int, ScrollAxisRange>()

    /** semanticsNodeIdToAccessibilityVirtualNodeId */
    fun A(id: Int): Int = id

    /** currentSemanticsNodes */
    fun n(): Map<Int, M0_2> = emptyMap()

    /** boundsInScreen */
    fun f(node: M0_2): Rect = Rect()

    /** notifySubtreeAccessibilityStateChangedIfNeeded */
    internal fun w(layoutNode: LayoutNode) {}
}
