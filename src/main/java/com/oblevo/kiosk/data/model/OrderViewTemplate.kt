/*
 * Serializable template record whose nullable fields all default to null, so missing keys still
 * decode.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderViewTemplate(
    val id: Long? = null,
    val name: String? = null,
    val cover: String? = null
)
