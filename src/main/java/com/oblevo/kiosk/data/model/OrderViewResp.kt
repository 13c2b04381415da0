/*
 * Holds an order view decoded with kotlinx.serialization, mapping snake_case JSON keys to
 * camelCase properties.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON that omits any key still decodes; template and sandbox
 * have no SerialName and use their property names as keys.
 */
@Serializable
data class OrderViewResp(
    @SerialName("order_no") val orderNo: String? = null,
    @SerialName("biz_status") val bizStatus: Int? = null,
    @SerialName("pay_status") val payStatus: Int? = null,
    @SerialName("total_amount") val totalAmount: Double? = null,
    @SerialName("origin_img") val originImg: String? = null,
    @SerialName("final_img") val finalImg: String? = null,
    val template: OrderViewTemplate? = null,
    @SerialName("created_at") val createdAt: String? = null,
    val sandbox: Boolean? = null
)
