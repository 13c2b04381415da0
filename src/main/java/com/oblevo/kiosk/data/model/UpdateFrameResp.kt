/*
 * Holds the server's reply to a frame change, mapping snake_case JSON keys onto nullable fields
 * whose null defaults let any key be absent when decoding.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateFrameResp(
    @SerialName("frame_id") val frameId: Int? = null,
    @SerialName("border_url") val borderUrl: String? = null,
    @SerialName("final_img_key") val finalImgKey: String? = null,
    @SerialName("final_img_url") val finalImgUrl: String? = null,
    @SerialName("compose_error") val composeError: String? = null,
)
