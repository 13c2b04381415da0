/*
 * Serializable template version entry; an absent id or version decodes to null.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TemplateVersionItem(
    val id: Long? = null,
    val version: Int? = null
)
