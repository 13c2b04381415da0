package u3

/** kotlin.ranges' IntRange. */
typealias d_2 = IntRange
