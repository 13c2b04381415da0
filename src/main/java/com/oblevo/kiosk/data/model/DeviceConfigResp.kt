package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable

/**
 * 设备配置响应
 */
@Serializable
data class DeviceConfigResp(
    val deviceSn: String? = null,
    val deviceName: String? = null,
    val siteName: String? = null,

    val payMode: String? = null,
    val qrMode: String? = null,
    val enablePrint: Boolean? = null,
    val enableVoice: Boolean? = null,

    val activity: DeviceActivityConfig? = null,
    val announcement: String? = null,
    val spec: DeviceSpec? = null,

    val priceMode: Int? = null,
    val priceType: Int? = null,
    val price: Double? = null,
    val devicePrice: Double? = null,
    val agentPriceType: Int? = null,
    val agentPrice: Double? = null,
    val canPrint: Boolean? = null,
    val electronicPrice: Double? = null,
    val printPrice: Double? = null,

    // ===== 音频配置 =====
    val soundEnabled: Boolean? = null,
    val voiceMuteStart: String? = null,
    val voiceMuteEnd: String? = null,
    val idleTimeout: Int? = null,
)
