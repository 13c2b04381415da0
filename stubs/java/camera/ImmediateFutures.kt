package camera

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Stand-in for CameraX's Futures.immediateFuture(null) (CameraX is not served here). */
object ImmediateFutures {
    val EMPTY: futures.ResultFuture = CallbackToFutureAdapter.getFuture<Any?> { it.set(null); "immediateFuture" }
}
