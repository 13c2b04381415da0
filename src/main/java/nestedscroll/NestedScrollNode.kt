/*
 * Provides a modifier node that is both a nested-scroll connection and, through
 * ModifierLocalNestedScroll, the value that nodes below it read as their nearest enclosing node.
 * Each callback combines two consumers: the node's own `parent` connection and the enclosing node
 * found through the modifier local. In the pre phases the enclosing node goes first and `parent`
 * gets the remainder. In the post phases `parent` goes first and the enclosing node sees the
 * adjusted totals. Attaching binds the dispatcher to this node and its scope.
 */
package nestedscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.modifier.ModifierLocalMap
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.modifier.modifierLocalMapOf
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

internal class NestedScrollNode(
    var parent: NestedScrollConnection,
    dispatcher: NestedScrollDispatcher?
) : Modifier.Node(), ModifierLocalModifierNode, NestedScrollConnection {

    /**
     * A null dispatcher is replaced with a fresh one, so this property is never null.
     */
    var dispatcher: NestedScrollDispatcher = dispatcher ?: NestedScrollDispatcher()

    override val providedValues: ModifierLocalMap = modifierLocalMapOf(ModifierLocalNestedScroll to this)

    /**
     * Walks up through attached enclosing nodes, so the outermost one's dispatcher scope is used.
     * Once an enclosing node exists, its failure throws rather than falling back to this node's
     * scope.
     */
    internal fun getScope(): CoroutineScope {
        val parentNode = if (isAttached) ModifierLocalNestedScroll.current else null

        return parentNode?.getScope()
            ?: dispatcher.scope
            ?: throw IllegalStateException(
                "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
            )
    }

    private fun getParentNode(): NestedScrollConnection? {
        return if (isAttached) ModifierLocalNestedScroll.current else null
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val parentNode = getParentNode()
        val childPreConsumed = parentNode?.onPreFling(available) ?: Velocity.Zero
        // Velocity example: with available (0, 1000), if the enclosing node takes (0, 300),
        // `parent` is offered (0, 700). The sum of both shares is returned.
        val available = available - childPreConsumed
        val parentPreConsumed = parent.onPreFling(available)
        return childPreConsumed + parentPreConsumed
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val parentPostConsumed = parent.onPostScroll(consumed, available, source)
        val parentNode = getParentNode()
        // The enclosing node sees `parent`'s share added to consumed and taken from available, so
        // no movement is counted twice.
        val childPostConsumed = parentNode?.onPostScroll(
            consumed + parentPostConsumed,
            available - parentPostConsumed,
            source
        ) ?: Offset.Zero

        return parentPostConsumed + childPostConsumed
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val parentPostConsumed = parent.onPostFling(consumed, available)
        val parentNode = getParentNode()
        val childPostConsumed = parentNode?.onPostFling(
            consumed + parentPostConsumed,
            available - parentPostConsumed
        ) ?: Velocity.Zero

        return parentPostConsumed + childPostConsumed
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val parentNode = getParentNode()
        val childPreConsumed = parentNode?.onPreScroll(available, source) ?: Offset.Zero
        // `parent` is offered only what the enclosing node left over.
        val parentPreConsumed = parent.onPreScroll(available - childPreConsumed, source)

        return childPreConsumed + parentPreConsumed
    }

    override fun onAttach() {
        val dispatcher = dispatcher
        dispatcher.node = this
        // Replacing the provider lets requireScope resolve through enclosing nodes rather than
        // only this node's own scope.
        dispatcher.scopeProvider = ::getScope
        dispatcher.scope = coroutineScope
    }

    override fun onDetach() {
        val dispatcher = dispatcher

        // The identity check stops a node from unbinding a dispatcher that has since been attached
        // to a different node.
        if (dispatcher.node === this) {
            dispatcher.node = null
        }
    }
}
