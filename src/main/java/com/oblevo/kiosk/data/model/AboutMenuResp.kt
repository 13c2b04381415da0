/*
 * Decodes an about-menu response; a missing list or exit_password key becomes null.
 */
package com.oblevo.kiosk.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AboutMenuResp(
    val list: List<AboutMenuItem>? = null,
    @SerialName("exit_password") val exitPassword: String? = null
)
