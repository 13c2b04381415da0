package com.oblevo.kiosk.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 贴纸资源项。
 * JSON 字段：id, name, url, cate_name, is_pay, sort
 */
@Serializable
data class StickerItem(
    val id: Int? = null,
    val name: String? = null,
    val url: String? = null,
    @SerialName("cate_name") val cateName: String? = null,
    @SerialName("is_pay") val isPay: Int? = null,
    val sort: Int? = null
)
