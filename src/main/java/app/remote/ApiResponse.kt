/*
 * Generic response envelope; absent fields decode to code 0 and null values.
 */
package app.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.oblevo.kiosk.data.remote.ApiResponse")
data class ApiResponse<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null,
    val timestamp: Long? = null
)
