/*
 * A serializable about-menu entry whose fields all default to null, so missing keys still decode.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AboutMenuItem(
    val key: String? = null,
    val title: String? = null,
    val content: String? = null,
    val sort: Int? = null
)
