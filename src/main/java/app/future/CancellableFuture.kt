package app.future

/** java.util.concurrent's Future, which the propagate-cancel runnable cancels. */
typealias CancellableFuture<V> = java.util.concurrent.Future<V>
