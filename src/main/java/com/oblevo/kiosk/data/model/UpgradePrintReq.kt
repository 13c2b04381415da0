/*
 * Serializable request body that carries one order number as order_sn.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpgradePrintReq(
    @SerialName("order_sn") val orderSn: String,
)
