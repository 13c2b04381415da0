package nestedscroll

import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

/**
 * A class responsible for dispatching nested scroll events through the scrolling hierarchy.
 */
class NestedScrollDispatcher {
    /**
     * An internal API to bind this dispatcher to a [NestedScrollNode].
     */
    internal var node: ModifierLocalModifierNode? = null

    /**
     * An internal API to bind this dispatcher to a [CoroutineScope] which allows it
     * to launch new coroutines to perform suspend calls.
     */
    internal var scopeProvider: () -> CoroutineScope? = { scope }
    internal var scope: CoroutineScope? = null

    /**
     * Triggers a chain of nested scroll pre-fling events with all the
     * [NestedScrollConnection]s up the hierarchy.
     *
     * @param available the post-consumed velocity from this scrolling iteration.
     * @return How much velocity was consumed by the parent.
     */
    suspend fun dispatchPreFling(available: Velocity): Velocity =
        findParentNode()?.onPreFling(available) ?: Velocity.Zero

    /**
     * Triggers a chain of nested scroll post-fling events with all the
     * [NestedScrollConnection]s up the hierarchy.
     *
     * @param consumed the pre-consumed velocity from this scrolling iteration.
     * @param available the post-consumed velocity from this scrolling iteration.
     * @return How much velocity was consumed by the parent.
     */
    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity {
        return findParentNode()?.onPostFling(consumed, available) ?: Velocity.Zero
    }

    internal fun requireScope(): CoroutineScope {
        return checkNotNull(scopeProvider()) {
            "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
        }
    }

    private fun findParentNode(): NestedScrollNode? {
        return node?.let { with(it) { ModifierLocalNestedScroll.current } }
    }
}
