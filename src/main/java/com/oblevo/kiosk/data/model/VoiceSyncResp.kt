/*
 * Response carrying voice items; a missing list key decodes as null.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable

@Serializable
data class VoiceSyncResp(
    val list: List<VoiceItem>? = null,
)
