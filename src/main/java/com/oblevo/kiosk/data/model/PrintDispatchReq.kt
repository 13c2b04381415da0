package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable

// ── 打印分发 ─────────────────────────────────

@Serializable
data class PrintDispatchReq(
    val orderNo: String,
    val specId: Int? = null,
    val frameId: Int? = null,
    val count: Int = 1
)
