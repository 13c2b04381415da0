/*
 * Holds an authentication reply decoded with kotlinx.serialization.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing JSON key decodes as null. Only needActivate reads a
 * snake_case key; the others use their property names.
 */
@Serializable
data class DeviceAuthResp(
    val sn: String? = null,
    val token: String? = null,
    @SerialName("need_activate") val needActivate: Boolean? = null,
    val status: String? = null,
    val soundEnabled: Boolean? = null,
    val voiceMuteStart: String? = null,
    val voiceMuteEnd: String? = null,
    val siteName: String? = null,
    val deviceName: String? = null,
    val idleTimeout: Int? = null,
)
