@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package A

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.node.ComposeUiNode
import j0.u

/**
 * R8 outlines of the inline Layout's node steps (Layout.kt / Composables.kt). The node type
 * (ComposeUiNode) is internal to ui, so setters, materializer and updater are typed loosely.
 */
object p_2 {
    /** Writes the composite key hash: updateRememberedValue(hash), then apply(value, setter). */
    fun n(hash: Int, composer: Composer, value: Int, setter: Any) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as ComposeUiNode.(Int) -> Unit)
    }

    /** Runs the modifier materializer (O0.X_2.i) with the updater (j0.u0_2), then opens the content group [key] (2058660585). */
    fun p(changed: Int, materializer: Any, updater: Any?, composer: Composer, key: Int) {
        if (materializer is ComposableLambda) materializer.invoke(updater, composer, changed)
        else (materializer as (Any?, Composer, Int) -> Unit)(updater, composer, changed)
        @Suppress("DEPRECATION")
        composer.startReplaceableGroup(key)
    }

    /** Closes a group (end(isNode)), opens replaceable group [key] and reads its remembered value. */
    fun f(composer: Composer, isNode: Boolean, key: Int): Any? {
        composer.u(isNode)
        @Suppress("DEPRECATION")
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }

    /** Closes groups in order: false = endReplaceableGroup(), true = endNode(). */
    fun s(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.u(first)
        composer.u(second)
        composer.u(third)
        composer.u(fourth)
    }

    /** StringBuilder append outline: builder + text + suffix */
    fun l(builder: StringBuilder, text: String, suffix: String): String = builder.append(text).append(suffix).toString()
}
