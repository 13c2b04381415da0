package app.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Re-queries a waiting order's payment status whenever the payment screen resumes. */
class LifecycleDispatcher(private val kind: Int, private val viewModel: OrderViewModel) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val state = viewModel.uiState.value
        val orderNo = state.orderNo
        if (event == Lifecycle.Event.ON_RESUME && state.phase == OrderStatus.WaitingPay && orderNo != null) {
            viewModel.viewModelScope.launch { OrderStatusPoller(viewModel, orderNo).run() }
        }
    }
}
