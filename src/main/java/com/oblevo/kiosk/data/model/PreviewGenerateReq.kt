/*
 * Serializable payload of four required fields; templateId and originImgKey map to snake_case JSON
 * keys.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreviewGenerateReq(
    @SerialName("template_id") val templateId: Int,
    val mode: String,
    @SerialName("origin_img_key") val originImgKey: String,
    val seed: Int
)
