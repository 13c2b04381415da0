package completion

/** concurrent-futures' CallbackToFutureAdapter.Resolver, under the name CameraX's copied internals use. */
typealias Resolver = androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>
