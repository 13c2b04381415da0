/*
 * Lets the animation code run AnimatedVisibility and the enter/exit implementation with content
 * given as a ComposableLambda. The content is wrapped in a typed composable lambda that calls it
 * with the AnimatedVisibilityScope receiver and the current composer. The suppressions reach
 * AnimatedEnterExitImpl, which the animation library keeps internal, and the unchecked casts turn
 * untyped function arguments into the types it expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import j0.invokeComposable

/** animation's AnimatedVisibilityKt: a = AnimatedEnterExitImpl(transition, visible, modifier, enter, exit, shouldDispose, content). */
object a_2 {
    /**
     * Every untyped argument must really be of the type it is cast to below. Visible takes the
     * transition state, and shouldDisposeBlock takes the current and target EnterExitState.
     */
    fun a(transition: Transition<*>, visible: Function1<*, *>, modifier: Modifier, enter: EnterTransition,
          exit: ExitTransition, shouldDisposeBlock: Function2<*, *, *>, content: Any, composer: Composer, changed: Int) {
        // The wrapped content gets the scope as its first argument and 0 as its changed flags.
        val body: @Composable AnimatedVisibilityScope.() -> Unit = { (content as ComposableLambda).invoke(this, currentComposer, 0) }
        // The call runs inside invokeComposable so that it composes under the given composer.
        composer.invokeComposable {
            // Here, transitions decide what is shown. Content stays composed while the visible
            // predicate holds for the current or target state, and shouldDisposeBlock decides when
            // it leaves.
            AnimatedEnterExitImpl(
                    transition = transition as Transition<Any?>,
                    visible = visible as (Any?) -> Boolean,
                    modifier = modifier,
                    enter = enter,
                    exit = exit,
                    shouldDisposeBlock = shouldDisposeBlock as (EnterExitState, EnterExitState) -> Boolean,
                    content = body
            )
        }
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content); mask 16 = label defaulted */
    fun c(visible: Boolean, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, label: String?, content: Any,
          composer: Composer, changed: Int, mask: Int) {
        // The content is invoked the same way as in a, with the visibility scope as receiver.
        composer.invokeComposable {
            // Bit 16 of the mask, or a null label, falls back to "AnimatedVisibility". For
            // example, mask 16 with label "menu" still uses "AnimatedVisibility", while mask 0
            // with "menu" uses "menu".
            AnimatedVisibility(visible, modifier, enter, exit, if (mask and 16 != 0 || label == null) "AnimatedVisibility" else label) {
                (content as ComposableLambda).invoke(this, currentComposer, 0)
            }
        }
    }
}
