package p1

import androidx.concurrent.futures.CallbackToFutureAdapter

/** concurrent-futures' CallbackToFutureAdapter.Completer. */
typealias i = CallbackToFutureAdapter.Completer<Any?>

/** set */
fun i.a(value: Any?) = set(value)

/** setException */
fun i.b(error: Throwable) = setException(error)
