package flowcollectors

import flowinternal.AbortFlowException
import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx-coroutines' collectWhile collector of takeWhile (kind 2): emits each value to [collector]
 * while [block] holds for it, then aborts the collection with a signal it owns.
 */
class CollectCatcher(val block: suspend (Any?) -> Any?, val collector: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (block(value) != true) throw AbortFlowException(this)
        collector.emit(value)
    }
}
