/*
 * Maps a JSON object holding order, payment and delivery fields onto nullable Kotlin properties.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so keys missing from the JSON decode without error.
 */
@Serializable
data class UpgradeStatusResp(
    @SerialName("addon_order_sn") val addonOrderSn: String? = null,
    @SerialName("pay_status") val payStatus: Int? = null,
    @SerialName("deliver_type") val deliverType: Int? = null,
    val paid: Int? = null,
)
