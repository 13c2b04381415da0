package capturing

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Stand-in for CameraX's Camera2CapturePipeline.ResultListener: a future the checker resolves (CameraX is not served here). */
class ResultWaiter(val timeout: Long, val checker: checks.ResultChecker) {
    var completer: completion.Completer? = null
    val future: futures.ResultFuture = CallbackToFutureAdapter.getFuture<Any?> { completer = it; "waitFor3AResult" }
}
