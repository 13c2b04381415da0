package flowops

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of a flow operator that R8 merged into app.voice.FlowWrapper (modes 1 to 3). No
 * app code collects that flow; values pass through to [collector].
 */
class CollectorWrapper(private val collector: FlowCollector<Any?>, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}
