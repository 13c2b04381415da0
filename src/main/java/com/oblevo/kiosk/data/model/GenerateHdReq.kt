/*
 * Holds a serializable order_sn plus an optional preview_image, which callers can leave out when
 * constructing it.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GenerateHdReq(
    @SerialName("order_sn")      val orderSn: String,
    @SerialName("preview_image") val previewImage: String = ""
)
