/*
 * Serializable tag holding an id, name and icon; every field defaults to null when absent.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TemplateScenicTagItem(
    val id: Long? = null,
    val name: String? = null,
    val icon: String? = null,
)
