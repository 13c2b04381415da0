package app.order.ui

import androidx.lifecycle.ViewModel
import app.remote2.OrderApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OrderViewModel(val orderRepository: OrderApi) : ViewModel() {

    val mutableState = MutableStateFlow(ViewUiState("", false, null, null))

    /**
     * Read-only view of mutableState; both expose the same flow.
     */
    val uiState: StateFlow<ViewUiState> = mutableState

}
