package A

import com.google.common.util.concurrent.ListenableFuture

/**
 * Stand-in for an R8 lambda group (CameraX is not served here): kind 8 is camera-core Futures.transform's
 * wrapper, `in -> immediateFuture(fn.apply(in))`; kind 10 is ui-graphics' DrawTransform of a draw scope,
 * which only its holder constructs.
 */
class s_2(val kind: Int, val target: Any?) : transforms.AsyncTransform {
    @Suppress("UNCHECKED_CAST")
    override fun applyAsync(value: Any?): ListenableFuture<*>? {
        val out = (target as androidx.arch.core.util.Function<Any?, Any?>).apply(value)
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture<Any?> { it.set(out); "immediateFuture" }
    }
}
