package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable

// ── 预览生成 ─────────────────────────────────

@Serializable
data class PreviewGenerateResp(
    val image: String? = null,
    val seed: Int? = null,
    val time: Long? = null
)
