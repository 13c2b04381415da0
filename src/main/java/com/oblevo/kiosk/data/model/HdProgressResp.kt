/*
 * Serializable progress reply; status, imageKey and progress each default to null when absent.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable

@Serializable
data class HdProgressResp(
    val status: String? = null,
    val imageKey: String? = null,
    val progress: Int? = null
)
