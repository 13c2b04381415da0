/*
 * Serializable template list with a total and category names; any field missing from the input
 * decodes as null.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TemplateListResp(
    val list: List<TemplateItem>? = null,
    val total: Int? = null,
    val categories: List<String>? = null,
)
