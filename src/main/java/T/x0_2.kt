package T

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine a drag launches to scroll [state] by the delta. */
class x0_2(
    private val state: C0_2,
    private val deltaY: Float,
    private val deltaX: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.scrollBy(deltaX, deltaY)
}
