/*
 * Immutable snapshot of the home screen: load and error status, fetched templates, categories,
 * topics and tags, and the current filter choices, where a null choice is sent to the fetch as
 * null.
 */
package app.kiosk.ui

import com.oblevo.kiosk.data.model.TemplateCategoryItem
import com.oblevo.kiosk.data.model.TemplateItem
import com.oblevo.kiosk.data.model.TemplateTopicItem

data class HomeUiState(
    val loading: Boolean,
    val items: List<TemplateItem>,
    val categories: List<TemplateCategoryItem>,
    val topics: List<TemplateTopicItem>,
    val selectedCategory: String?,
    val selectedTopicId: String?,
    val selectedGender: Int?,
    val tags: List<String>,
    val selectedTag: String?,
    val error: String?,
)
