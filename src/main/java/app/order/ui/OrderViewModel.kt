/*
 * Holds the order screen's state in one MutableStateFlow that helper functions write and the UI
 * reads as uiState. Input and submit calls go to dispatcher objects that are built anew on each
 * call.
 */
package app.order.ui

import androidx.lifecycle.ViewModel
import app.kiosk.ui.ActionDispatcher
import app.kiosk.ui.ActionRunner
import app.remote2.OrderApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class OrderViewModel @Inject constructor(val orderRepository: OrderApi) : ViewModel() {

    /**
     * Starts with empty input, not loading, no data and no error.
     */
    val mutableState = MutableStateFlow(ViewUiState("", false, null, null))

    /**
     * This is the same flow object typed read-only; anyone can still write through mutableState.
     */
    val uiState: StateFlow<ViewUiState> = mutableState

    // The input's and the submit's bodies are their function references, ActionDispatcher and ActionRunner.
    fun updateInput(input: String) {
        ActionDispatcher(1, this, OrderViewModel::class.java, "updateInput", "updateInput(Ljava/lang/String;)V", 0, 5)(input)
    }

    fun submit() {
        ActionRunner(0, this, OrderViewModel::class.java, "submit", "submit()V", 0, 4)()
    }
}
