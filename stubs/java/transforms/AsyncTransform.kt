package transforms

/** Stand-in for CameraX's impl.utils.futures.AsyncFunction (CameraX is not served here). */
interface AsyncTransform {
    fun applyAsync(value: Any?): futures.ResultFuture?
}
