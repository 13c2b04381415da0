package com.oblevo.kiosk.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ----- 边框 -----
@Serializable
data class BorderCurrentResp(
    val id: Int? = null,
    val name: String? = null,
    @SerialName("border_img") val borderImg: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    @SerialName("border_type") val borderType: Int? = null, // 类型标识
)
