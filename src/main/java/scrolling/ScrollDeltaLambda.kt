package scrolling

import androidx.compose.runtime.State

/** foundation's rememberScrollableState step: hands each delta to the latest consumer. */
class ScrollDeltaLambda(private val consumer: State<Function1<*, *>>, private val kind: Int) : (Float) -> Float {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(delta: Float): Float = (consumer.value as (Float) -> Float)(delta)
}
