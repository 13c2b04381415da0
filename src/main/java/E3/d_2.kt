package E3

/** kotlinx.coroutines' CoroutineScope. */
typealias d_2 = kotlinx.coroutines.CoroutineScope
