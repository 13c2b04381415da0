/*
 * Defines the JSON request body for creating an order, mapping Kotlin properties to snake_case
 * keys with kotlinx.serialization.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only templateId is required; every other field defaults to null, so under Json's default
 * encodeDefaults=false any field left unset is omitted from the body.
 */
@Serializable
data class CreateOrderReq(
    @SerialName("template_id") val templateId: String,
    @SerialName("total_amount") val totalAmount: String? = null,
    @SerialName("seed_str") val seedStr: String? = null,
    @SerialName("pay_channel") val payChannel: String? = null,
    @SerialName("origin_img_key") val originImgKey: String? = null,
    @SerialName("frame_id") val frameId: String? = null,
    @SerialName("sticker_ids") val stickerIds: List<Int>? = null,
    @SerialName("print_count") val printCount: Int? = null,
    @SerialName("deliver_type") val deliverType: Int? = null
)
