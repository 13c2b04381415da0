/*
 * Loads template categories, filtered templates, tags and topics through ApiClient, unwrapping
 * each response with ApiResultUtils.
 */
package app.remote2

import app.remote.ApiClient
import app.util.ApiResultUtils
import com.oblevo.kiosk.data.model.TemplateCategoryItem
import com.oblevo.kiosk.data.model.TemplateListResp
import com.oblevo.kiosk.data.model.TemplateTagsResp
import com.oblevo.kiosk.data.model.TemplateTopicsResp
import javax.inject.Inject

class TemplateApi @Inject constructor() {
    /**
     * The elvis applies to the whole try expression, so both a thrown Exception and a null unwrap
     * become an empty list.
     */
    suspend fun fetchTemplateList(): List<TemplateCategoryItem> =
        try { ApiResultUtils.unwrap(ApiClient.service.templateList()) } catch (_: Exception) { null } ?: emptyList()

    /**
     * Unlike its siblings, this call has no try, so unwrap or network exceptions reach the caller.
     * It always sends the fixed arguments 1 and 60 after the four filters.
     */
    suspend fun fetchTemplates(categoryId: Int?, gender: Int?, topicId: String?, tag: String?): TemplateListResp =
        ApiResultUtils.unwrap(ApiClient.service.templates(categoryId, gender, topicId, tag, 1, 60))

    /**
     * Null filters are passed through unchanged.
     */
    suspend fun fetchTemplateTags(categoryId: Int?, gender: Int?): TemplateTagsResp? =
        try { ApiResultUtils.unwrap(ApiClient.service.templateTags(categoryId, gender)) } catch (_: Exception) { null }

    suspend fun fetchTemplateTopics(): TemplateTopicsResp? =
        try { ApiResultUtils.unwrap(ApiClient.service.templateTopics()) } catch (_: Exception) { null }
}
