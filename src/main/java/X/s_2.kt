@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package X

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Modifier

/**
 * foundation-layout's ColumnScope(Instance). The code calls weight statically (s_2.a), which a
 * typealias of the interface cannot carry, so this wraps the scope a Column gives: callers pass
 * s_2(this) where the compiled code expects the column scope.
 */
class s_2(scope: ColumnScope) : ColumnScope by scope {
    companion object {
        /** ColumnScopeInstance.weight(modifier, 1f, fill = true) */
        fun a(modifier: Modifier): Modifier = with(ColumnScopeInstance) { modifier.weight(1f, true) }
    }
}
