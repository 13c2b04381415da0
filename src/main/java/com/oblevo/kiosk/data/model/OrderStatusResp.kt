package com.oblevo.kiosk.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 订单状态响应: 订单号、状态、成片 / 生成图 key、失败原因与交付方式, 字段均可缺省.
 */
@Serializable
data class OrderStatusResp(
    @SerialName("order_sn") val orderNo: String? = null,
    val status: String? = null,
    @SerialName("final_img_key") val finalImgKey: String? = null,
    @SerialName("gen_img_key") val genImgKey: String? = null,
    @SerialName("fail_reason") val failReason: String? = null,
    @SerialName("deliver_type") val deliverType: Int? = null,
)
