/*
 * Wraps a nullable list of TemplateScenicTagItem entries; an absent list decodes as null.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TemplateScenicTagsResp(
    val list: List<TemplateScenicTagItem>? = null,
)
