package completion

/** concurrent-futures' CallbackToFutureAdapter.Completer, under the name CameraX's copied internals use; fail is setException. */
typealias Completer = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>

fun Completer.fail(error: Throwable) = setException(error)
