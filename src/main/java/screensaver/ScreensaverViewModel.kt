/*
 * Hilt view model whose StateFlow holds the screensaver state; on creation it starts a per-second
 * clock ticker and a one-shot cover load in viewModelScope, both cancelled when the model is
 * cleared.
 */
package screensaver

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import images.CoverUrls

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import javax.inject.Inject

import logging.AppLog

import repository.TemplateRepository

@HiltViewModel
class ScreensaverViewModel @Inject constructor(
    private val templateRepository: TemplateRepository,
) : ViewModel() {
    /**
     * Until the first tick and a successful load, the clock and covers are empty.
     */
    private val _uiState = MutableStateFlow(
        ScreensaverUiState(
            clock = "",
            covers = emptyList(),
        )
    )
    val uiState = _uiState

    init {
        viewModelScope.launch { ClockTicker(this@ScreensaverViewModel).run(this) }
        viewModelScope.launch { CoverLoader(this@ScreensaverViewModel).run() }
    }

    internal suspend fun loadCovers() {
        runCatching {
            val data = templateRepository.fetchTemplates(null, null, null, null).list
                ?: emptyList()
            // Prefers coverAll over cover, drops items that CoverUrls.resolve maps to null, then
            // keeps at most 24 in random order.
            val covers = data.mapNotNull { item ->
                CoverUrls.resolve(item.coverAll ?: item.cover)
            }.shuffled().take(24)
            // An empty result leaves the earlier covers in place.
            if (covers.isNotEmpty()) {
                _uiState.value = _uiState.value.copy(covers = covers)
            }
        }.onFailure {
            // Rethrown so cancellation still stops the coroutine instead of being logged as an
            // error.
            if (it is CancellationException) throw it
            AppLog.logger.error(it)
        }
    }
}
