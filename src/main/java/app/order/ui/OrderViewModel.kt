package app.order.ui

import androidx.lifecycle.ViewModel
import app.kiosk.ui.ActionRunner
import app.remote2.OrderApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OrderViewModel(val orderRepository: OrderApi) : ViewModel() {

    val mutableState = MutableStateFlow(ViewUiState("", false, null, null))

    /**
     * Read-only view of mutableState; both expose the same flow.
     */
    val uiState: StateFlow<ViewUiState> = mutableState

    fun updateInput(input: String) {
        mutableState.value = mutableState.value.copy(input = input)
    }

    fun submit() {
        ActionRunner(0, this, OrderViewModel::class.java, "submit", "submit()V", 0, 4)()
    }
}
