/*
 * Maps one JSON voice prompt record (key, module, text, audio URL, version) onto nullable
 * properties.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only snake_case keys need SerialName; the other keys match the property names directly.
 */
@Serializable
data class VoiceItem(
    val id: Long? = null,
    @SerialName("prompt_key") val promptKey: String? = null,
    val module: String? = null,
    val text: String? = null,
    @SerialName("voice_url") val voiceUrl: String? = null,
    val version: Int? = null,
)
