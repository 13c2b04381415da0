package com.oblevo.kiosk.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 更换相框请求：
 * body: order_sn, photo_sn, frame_id, compose
 */
@Serializable
data class UpdateFrameReq(
    @SerialName("order_sn") val orderSn: String? = null,
    @SerialName("photo_sn") val photoSn: String? = null,
    @SerialName("frame_id") val frameId: Int = 0,
    val compose: Int = 0,
)
