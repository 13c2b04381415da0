/*
 * Models a frame match that kotlinx.serialization decodes from JSON.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON that lacks any key still decodes.
 */
@Serializable
data class FrameMatchResp(
    @SerialName("frame_id")    val frameId: Int? = null,
    @SerialName("material_url") val materialUrl: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val priority: Int? = null,
    @SerialName("border_type") val borderType: Int? = null
)
