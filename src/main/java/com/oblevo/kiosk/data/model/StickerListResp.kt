package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable

/**
 * 贴纸列表响应
 *
 * @param list  贴纸列表
 * @param total 总数
 */
@Serializable
data class StickerListResp(
    val list: List<StickerItem>? = null,
    val total: Int? = null
)
