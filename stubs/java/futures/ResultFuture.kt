package futures

/** The ListenableFuture that CameraX's futures hand around. */
typealias ResultFuture = com.google.common.util.concurrent.ListenableFuture<*>
