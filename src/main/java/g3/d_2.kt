package g3

/** kotlin's Continuation. */
typealias d_2 = kotlin.coroutines.Continuation<Any?>
