/*
 * Serializable reply carrying one optional imageKey, null when the field is missing.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageComposeResp(val imageKey: String? = null)
