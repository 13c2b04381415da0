package app.generating

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.OrderHolder
import app.remote2.OrderApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * HD generation of the paid order: starts it on the backend, polls its progress every 2 s and
 * ends in Success with the picture's key (OrderHolder.finalImgKey) or in Error.
 */
@HiltViewModel
class GeneratingViewModel @Inject constructor(private val orderRepository: OrderApi) : ViewModel() {
    val uiState = MutableStateFlow(GeneratingUiState(GeneratingPhase.Generating, 0, null, null))
    private var generation: Job? = null

    init {
        generate(null)
    }

    /** Generates the picture of order [key], or of the current order when null. */
    fun generate(key: String?) {
        generation?.cancel()
        val orderSn = key ?: OrderHolder.orderNo
        if (orderSn.isNullOrBlank()) return fail("缺少订单号")
        OrderHolder.currentKey = orderSn
        generation = viewModelScope.launch {
            if (!orderRepository.generateHd(orderSn)) return@launch fail("生成请求失败，请重试")
            while (true) {
                delay(2_000)
                val progress = orderRepository.getHdProgress(orderSn) ?: return@launch fail("查询生成进度失败")
                if (progress.status == "failed") return@launch fail("生成失败")
                val imageKey = progress.imageKey
                if (imageKey != null) {
                    OrderHolder.finalImgKey = imageKey
                    uiState.value = uiState.value.copy(phase = GeneratingPhase.Success, progress = 100, finalImgKey = imageKey)
                    return@launch
                }
                uiState.value = uiState.value.copy(progress = progress.progress ?: uiState.value.progress)
            }
        }
    }

    /** Ends the generation in progress, so that its late answers do not reach a new one of [key]. */
    suspend fun requestRegenerate(key: String) {
        generation?.cancelAndJoin()
    }

    private fun fail(message: String) {
        uiState.value = uiState.value.copy(phase = GeneratingPhase.Error, error = message)
    }
}
