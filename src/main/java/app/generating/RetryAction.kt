/*
 * Implements the generating screen's two buttons as a function object that GeneratingContent
 * passes as onClick. On a click it takes the key from OrderHolder, first resets uiState to
 * Generating with progress 0 and no error, then starts generation through the view model.
 */
package app.generating

import app.navigation.OrderHolder

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/**
 * Generating 页按钮的点击动作。
 * - caseIndex 0 = Generating 状态下的 "换一张" 按钮 (state=Generating, progress 0, error=null)
 * - caseIndex 1 = Error 状态下的 "重试" 按钮 (清 error / progress 0)
 */
internal class RetryAction(
    private val viewModel: GeneratingViewModel,
    private val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // Without a current key the click does nothing and the state is left untouched.
                val keyToUse = OrderHolder.currentKey ?: return
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    phase = GeneratingPhase.Generating, progress = 0, error = null,
                )
                // The regenerate request runs in viewModelScope, so it is cancelled along with the
                // view model. generate is called right away without waiting for it.
                viewModel.viewModelScope.launch {
                    viewModel.requestRegenerate(keyToUse)
                }
                viewModel.generate(keyToUse)
            }
            else -> {
                // Every caseIndex other than 0 lands here, and the key is passed on even when it
                // is null.
                val keyToUse = OrderHolder.currentKey
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    phase = GeneratingPhase.Generating, progress = 0, error = null,
                )
                viewModel.generate(keyToUse)
            }
        }
    }
}
