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

/** set(key, value) */
fun <T> i.c(key: androidx.compose.ui.semantics.SemanticsPropertyKey<T>, value: T) = set(key, value)
