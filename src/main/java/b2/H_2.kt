/*
 * H_2 is PopUpToBuilder; a reads and writes its inclusive flag.
 */
package b2

import androidx.navigation.PopUpToBuilder

typealias H_2 = PopUpToBuilder

/** inclusive */
var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) { inclusive = value }
