@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package X

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/**
 * foundation-layout's RowScope(Instance). The code calls weight statically (Y_2.a), which a
 * typealias of the interface cannot carry, so this wraps the scope a Row gives (the h0 Button and
 * Badge joins pass Y_2(this) to their content).
 */
class Y_2(scope: RowScope) : RowScope by scope {
    companion object {
        /** RowScopeInstance.weight(Modifier, weight, fill = true) */
        fun a(weight: Float): Modifier = with(RowScopeInstance) { Modifier.weight(weight, true) }
    }
}
