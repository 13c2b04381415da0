/*
 * Runs the suspend block on a value and emits its result to the receiver.
 */
package coroutines

class BoundSuspendLambda(val block: suspend (Any?) -> Any?) {
    suspend operator fun invoke(receiver: FlowCollector<Any?>, value: Any?) {
        val result = block(value)
        receiver.emit(result)
    }
}
