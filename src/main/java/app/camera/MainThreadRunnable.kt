package app.camera

/** Runs a block posted to the main thread. */
class MainThreadRunnable(val block: () -> Unit, val kind: Int) : Runnable {
    override fun run() = block()
}
