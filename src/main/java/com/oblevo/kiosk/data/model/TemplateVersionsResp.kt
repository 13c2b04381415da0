/*
 * Wraps a nullable list of TemplateVersionItem; an absent list decodes to null, not empty.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TemplateVersionsResp(
    val list: List<TemplateVersionItem>? = null
)
