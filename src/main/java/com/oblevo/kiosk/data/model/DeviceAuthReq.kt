package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable

/**
 * 设备认证请求 DTO。
 *
 * sn 必填；model/platform 可选，platform 默认为 "android-kiosk"。
 */
@Serializable
data class DeviceAuthReq(
    val sn: String,
    val model: String? = null,
    val platform: String = "android-kiosk"
)
