/*
 * Serializable upload response whose fields all default to null.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key "object" is read into objectName.
 */
@Serializable
data class FileUploadResp(
    val url: String? = null,
    val objectKey: String? = null,
    @SerialName("object") val objectName: String? = null,
    val key: String? = null
)
