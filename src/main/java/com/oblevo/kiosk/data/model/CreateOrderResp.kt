/*
 * Holds the result of creating an order; every field is nullable and defaults to null, so keys
 * missing from the decoded input still deserialize.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable

/**
 * The serialization plugin generates the serializer, which matches input keys to these property
 * names exactly.
 */
@Serializable
data class CreateOrderResp(
    val orderId: String? = null,
    val orderNo: String? = null,
    val viewCode: String? = null,
    val viewQrCode: String? = null,
    val payQrCode: String? = null,
    val payChannel: String? = null,
    val payType: String? = null,
    val needPay: Boolean? = null,
    val totalAmount: Double? = null,
)
