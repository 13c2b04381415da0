package coroutines

/** kotlinx-coroutines' dropWhile collector: drops values while [block] holds, then emits every value to [collector]. */
class CollectLambda(val matched: kotlin.jvm.internal.x_2, val collector: FlowCollector<Any?>, val block: suspend (Any?) -> Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (!matched.element && block(value) != true) matched.element = true
        if (matched.element) collector.emit(value)
    }
}
