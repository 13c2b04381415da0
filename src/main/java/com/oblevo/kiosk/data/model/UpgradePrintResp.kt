/*
 * Holds a decoded JSON payload with order numbers, a difference amount, payment QR and channel
 * details, and integer payment flags.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload that omits any key still decodes; electronic and
 * print use their own names as keys.
 */
@Serializable
data class UpgradePrintResp(
    @SerialName("order_sn")
    val orderSn: String? = null,
    @SerialName("addon_order_sn")
    val addonOrderSn: String? = null,
    @SerialName("diff_amount")
    val diffAmount: Double? = null,
    @SerialName("pay_qr_code")
    val payQrCode: String? = null,
    @SerialName("pay_channel")
    val payChannel: String? = null,
    @SerialName("pay_type")
    val payType: String? = null,
    @SerialName("need_pay")
    val needPay: Int? = null,
    @SerialName("pay_status")
    val payStatus: Int? = null,
    val electronic: Double? = null,
    val print: Double? = null
)
