/*
 * Serializable request body carrying only the password string.
 */
package app.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.oblevo.kiosk.data.remote.ExitPasswordReq")
data class ExitPasswordReq(
    val password: String
)
