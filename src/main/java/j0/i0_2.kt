package j0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/** The runtime's RecomposeScopeImpl as endRestartGroup() hands it out (ScopeUpdateScope). */
typealias i0_2 = ScopeUpdateScope

/** The restart block: setting it is updateScope(block). */
var i0_2.d: (Composer, Int) -> Any?
    get() = error("write-only")
    set(block) = updateScope { c, changed -> block(c, changed) }
