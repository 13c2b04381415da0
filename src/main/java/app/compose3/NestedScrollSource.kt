package app.compose3

/** ui's NestedScrollSource as its packed Int: Fling (SideEffect in ui 1.7) is 2. */
object NestedScrollSource {
    const val Fling = 2
}
