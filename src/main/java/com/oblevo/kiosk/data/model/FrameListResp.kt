package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable

/** 边框列表响应 */
@Serializable
data class FrameListResp(
    val list: List<FrameItem>? = null,
    val total: Int? = null,
)
