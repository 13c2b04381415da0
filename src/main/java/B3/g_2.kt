package B3

import kotlinx.coroutines.channels.SendChannel

/** kotlinx.coroutines' SendChannel. */
typealias g_2 = SendChannel<Any?>

/** trySend */
fun g_2.i(element: Any?) = trySend(element)
