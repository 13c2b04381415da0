package b2

import androidx.navigation.NavOptionsBuilder

typealias NavOptionsBuilder = androidx.navigation.NavOptionsBuilder

/** anim { enter; exit; popEnter; popExit }, set one at a time. */
val NavOptionsBuilder.animBuilder: AnimSetter get() = AnimSetter(this)

class AnimSetter(private val builder: NavOptionsBuilder) {
    var enter: Int = -1
        set(value) { field = value; builder.anim { enter = value } }
    var exit: Int = -1
        set(value) { field = value; builder.anim { exit = value } }
    var popEnter: Int = -1
        set(value) { field = value; builder.anim { popEnter = value } }
    var popExit: Int = -1
        set(value) { field = value; builder.anim { popExit = value } }
}

/** popUpTo(id): the destination the back stack is popped to. */
var NavOptionsBuilder.destinationId: Int
    get() = popUpToId
    set(value) = popUpTo(value) {}
