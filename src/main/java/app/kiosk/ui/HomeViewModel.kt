/*
 * Holds the home screen state in a MutableStateFlow and fills it from TemplateApi. On creation it
 * starts separate category and topic fetches and a first template load. Gender changes update
 * state and then reload. Each load cancels the one before it, maps the category key to a backend
 * id, fetches templates and then tags. Each write copies the latest value, so fields set by other
 * coroutines survive.
 */
package app.kiosk.ui

import app.remote2.TemplateApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import diagnostics.Diagnostics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val templateRepository: TemplateApi,
) : ViewModel() {

    /**
     * Starts with loading true, so the screen shows loading before the first load's coroutine
     * runs.
     */
    private val _uiState = MutableStateFlow(
        HomeUiState(
            loading = true,
            items = emptyList(),
            categories = emptyList(),
            topics = emptyList(),
            selectedCategory = null,
            selectedTopicId = null,
            selectedGender = null,
            tags = emptyList(),
            selectedTag = null,
            error = null,
        )
    )
    val uiState: MutableStateFlow<HomeUiState> = _uiState

    // The latest load; a newer one cancels it, so an older answer never replaces the newer filter's.
    private var loadJob: Job? = null

    init {
        // Categories and topics load apart from the templates and from each other, and each lands
        // whenever its answer arrives.
        viewModelScope.launch {
            val categories = templateRepository.fetchTemplateList()
            Logger.instance.tag("Home")
            Diagnostics.debug(categories.size)
            _uiState.value = _uiState.value.copy(categories = categories)
        }
        // Topics are replaced only when both the response and its list are non-null; otherwise the
        // list stays empty.
        viewModelScope.launch {
            val resp = templateRepository.fetchTemplateTopics()
            val list = resp?.list
            if (list != null) {
                _uiState.value = _uiState.value.copy(topics = list)
            }
        }
        loadTemplates()
    }

    fun loadTemplates() {
        // Filters are captured here, before launching, so the request uses the selections at call
        // time.
        val state = _uiState.value
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Clears any earlier error and marks loading before the request.
            _uiState.value = _uiState.value.copy(loading = true, error = null)
            // Backend category id for the selected category key
            val categoryId = when (state.selectedCategory) {
                "adult" -> 1
                "child" -> 2
                "group" -> 3
                "idphoto" -> 4
                "scenic" -> 5
                else -> null
            }
            // Example: selectedCategory "child" gives categoryId 2; null or an unlisted key gives
            // null.
            try {
                val resp = templateRepository.fetchTemplates(
                    categoryId = categoryId,
                    gender = state.selectedGender,
                    topicId = state.selectedTopicId,
                    tag = state.selectedTag,
                )
                Logger.instance.tag("Home")
                // Logs the filters and the item count, 0 when the list is null.
                Diagnostics.debug(
                    categoryId,
                    state.selectedGender,
                    state.selectedTopicId,
                    state.selectedTag,
                    resp.list?.size ?: 0,
                )
                // A null list shows as empty rather than keeping the old items.
                _uiState.value = _uiState.value.copy(
                    loading = false,
                    items = resp.list ?: emptyList(),
                )
                // Tags are fetched only after templates succeed and depend on category and gender
                // only. A failure here reaches the catch below, which sets error while the new
                // items stay.
                val tagsResp = templateRepository.fetchTemplateTags(categoryId, state.selectedGender)
                val tags = tagsResp?.list
                // A null tag list keeps the previous tags.
                if (tags != null) {
                    _uiState.value = _uiState.value.copy(
                        tags = tags,
                    )
                }
            } catch (e: CancellationException) {
                // Rethrown so a load cancelled by a newer one ends without writing an error over
                // the newer load's state.
                throw e
            } catch (e: Exception) {
                Logger.instance.tag("Home")
                Diagnostics.error()
                // Uses the exception message, or a fixed fallback message when it has none.
                _uiState.value = _uiState.value.copy(
                    loading = false,
                    error = e.message ?: "加载模板失败",
                )
            }
        }
    }

    // The other filters' bodies are their function references, ActionDispatcher and ActionRunner.
    fun selectCategory(key: String?) {
        ActionDispatcher(1, this, HomeViewModel::class.java, "selectCategory", "selectCategory(Ljava/lang/String;)V", 0, 0)(key)
    }

    fun selectTopic(topicId: String?) {
        ActionDispatcher(1, this, HomeViewModel::class.java, "selectTopic", "selectTopic(Ljava/lang/String;)V", 0, 2)(topicId)
    }

    fun selectTag(tag: String?) {
        ActionDispatcher(1, this, HomeViewModel::class.java, "selectTag", "selectTag(Ljava/lang/String;)V", 0, 3)(tag)
    }

    fun resetFilters() {
        ActionRunner(0, this, HomeViewModel::class.java, "resetFilters", "resetFilters()V", 0, 0)()
    }

    fun selectGender(gender: Int?) {
        // Example: current 1 and gender 1 give null; current 1 and gender 2 give 2.
        val current = _uiState.value.selectedGender
        // Selecting the active gender again clears the filter; the tag filter is reset either way
        val next = if (current == gender) null else gender
        // The tag is cleared because tags are fetched per gender.
        _uiState.value = _uiState.value.copy(selectedGender = next, selectedTag = null)
        // Reloads after the write, so loadTemplates captures the new gender and cleared tag.
        loadTemplates()
    }
}
