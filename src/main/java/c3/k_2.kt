package c3

/** kotlin.Pair, as R8 renamed it. */
typealias k_2<A, B> = Pair<A, B>
