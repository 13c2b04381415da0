package app.remote2

import app.remote.ApiClient
import app.util.ApiResultUtils
import com.oblevo.kiosk.data.model.TemplateTagsResp
import com.oblevo.kiosk.data.model.TemplateTopicsResp

class TemplateApi {
    /**
     * A failed request, a null body or a non-list body all end as an empty list, never null.
     */
    suspend fun fetchTemplateList(): List<*> =
        try { (ApiResultUtils.unwrap(ApiClient.service.templateList()) as List<*>?) } catch (_: Exception) { null } ?: emptyList<Any>()

    /**
     * Unlike the other calls here, exceptions propagate to the caller; the last two arguments are
     * always 1 and 60.
     */
    suspend fun fetchTemplates(page: Int?, limit: Int?, keyword: String?, tagFinal: String?): Any? =
        ApiResultUtils.unwrap(ApiClient.service.templates(page, limit, keyword, tagFinal, 1, 60))

    suspend fun fetchTemplateTags(page: Int?, limit: Int?): TemplateTagsResp? =
        try { ApiResultUtils.unwrap(ApiClient.service.templateTags(page, limit)) } catch (_: Exception) { null }

    suspend fun fetchTemplateTopics(): TemplateTopicsResp? =
        try { ApiResultUtils.unwrap(ApiClient.service.templateTopics()) } catch (_: Exception) { null }
}
