package W0

import androidx.compose.ui.semantics.SemanticsConfiguration

/** ui's SemanticsConfiguration. */
typealias i = SemanticsConfiguration

/** isClearingSemantics */
var i.C: Boolean
    get() = isClearingSemantics
    set(value) { isClearingSemantics = value }

/** isMergingSemanticsOfDescendants */
var i.B: Boolean
    get() = isMergingSemanticsOfDescendants
    set(value) { isMergingSemanticsOfDescendants = value }
