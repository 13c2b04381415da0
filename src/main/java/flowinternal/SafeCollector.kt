package flowinternal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx-coroutines' SafeCollector (internal there): emits to [collector] for onStart's action;
 * releaseIntercepted ends its use (this one holds no intercepted continuation to release).
 */
class SafeCollector<T>(val collector: FlowCollector<T>, val collectContext: CoroutineContext) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit(value)

    fun releaseIntercepted() {}
}
