package D

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/** Stand-in for camera-core's impl.utils.futures.Futures (CameraX is not served here). */
object g_2 {
    /** IDENTITY_FUNCTION */
    val a_3 = androidx.arch.core.util.Function<Any?, Any?> { it }

    /** transformAsync(input, function, executor) */
    fun f(input: ListenableFuture<*>?, function: transforms.AsyncTransform, executor: Executor): Chain =
        Chain(CallbackToFutureAdapter.getFuture { completer ->
            val source = input!!
            // Cancelling the returned future cancels neither input nor the function's future in
            // this stub, unlike CameraX's transformAsync, which passes cancellation on to both.
            source.addListener({
                try {
                    val next = function.applyAsync(source.get())!!
                    next.addListener({ settle(completer) { next.get() } }, executor)
                } catch (e: Exception) {
                    completer.setException((e as? ExecutionException)?.cause ?: e)
                }
            }, executor)
            "transformAsync"
        })

    private fun settle(completer: CallbackToFutureAdapter.Completer<Any?>, value: () -> Any?) {
        try {
            completer.set(value())
        } catch (e: Exception) {
            completer.setException((e as? ExecutionException)?.cause ?: e)
        }
    }

    /** The future transformAsync hands back; a(listener, executor) is addListener. */
    class Chain(future: ListenableFuture<Any?>) : ListenableFuture<Any?> by future {
        fun a(listener: Runnable, executor: Executor) = addListener(listener, executor)
    }
}
