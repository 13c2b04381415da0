/*
 * Wraps a delegate flow with a suspend block, chosen by mode at collect time: mode 0 runs the
 * block against a SafeCollector and then collects the delegate, mode 1 collects through a
 * CollectLambda built with a new object, the collector and the block, and any other mode collects
 * through a CollectCatcher.
 */
package coroutines

import continuation.SuspendLambda
import datasync.SuspendedResult
import flowcollectors.CollectCatcher
import flowinternal.AbortFlowException
import flowinternal.ChannelFlow
import flowinternal.SafeCollector
import kotlin.coroutines.coroutineContext

class SuspendChain : Flow<Any?> {
    constructor(a: ChannelFlow<Any?>, b: SuspendLambda, mode: Int) : super() {
        this.mode = mode
        delegate = a
        block = b as suspend (Any?) -> Any?
    }
    /**
     * Always mode 0, so the block runs before the delegate is collected.
     */
    constructor(a: SuspendedResult, b: Flow<Any?>) : super() {
        mode = 0
        block = a
        delegate = b
    }
    val mode: Int
    val delegate: Flow<Any?>
    val block: suspend (Any?) -> Any?

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                // Run the block on a safe collector first, then collect the delegate
                val safe = SafeCollector(collector, coroutineContext)
                try {
                    block(safe)
                } finally {
                    // Release runs even if the block throws, and that exception then skips
                    // collecting the delegate.
                    safe.releaseIntercepted()
                }
                delegate.collect(collector)
            }
            1 -> {
                val result = kotlin.jvm.internal.x_2()
                val lambda = CollectLambda(result, collector, block)
                delegate.collect(lambda)
            }
            else -> {
                // An abort thrown by this collector ends the collection normally
                val catcher = CollectCatcher(block, collector, 2)
                try {
                    delegate.collect(catcher)
                } catch (signal: AbortFlowException) {
                    // Only an abort owned by this call's catcher ends collection quietly; any
                    // other abort is rethrown for its own owner.
                    if (signal.owner !== catcher) {
                        throw signal
                    }
                }
            }
        }
    }
}
