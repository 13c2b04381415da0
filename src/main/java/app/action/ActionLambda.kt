package app.action

import androidx.compose.runtime.MutableState
import app.events.EventHandler

/** A click that hands the state's current value to [handler]. */
class ActionLambda(private val handler: EventHandler, private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() = handler(state.value)
}
