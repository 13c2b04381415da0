package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable

/** 打印下发响应，JSON 字段：taskId, status, message */
@Serializable
data class PrintDispatchResp(
    val taskId: Long? = null,
    val status: String? = null,
    val message: String? = null
)
