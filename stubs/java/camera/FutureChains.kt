package camera

import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/** Stand-in for CameraX's Futures.propagateTransform with the identity function: the input's outcome goes to the completer (CameraX is not served here). */
object FutureChains {
    fun propagate(propagateCancellation: Boolean, input: futures.ResultFuture, completer: completion.Completer, executor: Executor) {
        input.addListener({
            try {
                completer.set(input.get())
            } catch (e: ExecutionException) {
                completer.setException(e.cause ?: e)
            } catch (e: Exception) {
                completer.setException(e)
            }
        }, executor)
    }
}
