/*
 * Serializable device record; each field defaults to null when absent.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DeviceSpec(val id: Int? = null, val name: String? = null, val targetW: Int? = null, val targetH: Int? = null)
