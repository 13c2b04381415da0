/*
 * Serializable aftersale payload: orderNo is required, while reason and desc default to null.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AftersaleApplyReq(
    val orderNo: String,
    val reason: String? = null,
    val desc: String? = null
)
