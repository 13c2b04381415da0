package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable

/**
 * 设备活动配置 DTO。
 */
@Serializable
data class DeviceActivityConfig(
    val id: Long? = null,
    val title: String? = null,
    val cover: String? = null,
    val jumpUrl: String? = null
)
