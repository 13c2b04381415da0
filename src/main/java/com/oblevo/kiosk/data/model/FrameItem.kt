package com.oblevo.kiosk.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 边框数据 */
@Serializable
data class FrameItem(
    val id: Int? = null,
    val name: String? = null,
    @SerialName("border_img") val borderImg: String? = null,
    @SerialName("cover_img") val coverImg: String? = null,
    @SerialName("border_type") val borderType: Int? = null,
    @SerialName("is_pay") val isPay: Int? = null,
    val sort: Int? = null,
)
