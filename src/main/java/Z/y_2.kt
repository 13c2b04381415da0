package Z

import androidx.compose.runtime.State

/**
 * Stands for foundation's LazyGridState, whose scroll position is private to foundation: [a] is
 * the scroll position, its [Position.f] the nearest range of items.
 */
class y_2(@JvmField val a: Position) {
    class Position(@JvmField val f: State<IntRange>)
}
