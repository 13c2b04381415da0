package capturing

/** Stand-in for CameraX's Camera2CapturePipeline.Pipeline: the 3A timeout and its capture-result listeners (CameraX is not served here). */
class ResultWaiterHost(val timeout: Long) {
    val callbacks = Callbacks()

    class Callbacks {
        val waiters = ArrayList<ResultWaiter>()
        fun register(waiter: ResultWaiter) { waiters.add(waiter) }
    }
}
