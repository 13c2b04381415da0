package app.util

import androidx.compose.runtime.MutableState
import app.remote.ApiResponse

/** Success is code 200. */
val ApiResponse<*>.isSuccess: Boolean get() = code == 200

/** The data of a successful response; otherwise throws with the server's message. */
fun <T> ApiResponse<T>.unwrap(): T {
    val value = data
    if (!isSuccess || value == null) throw IllegalStateException(msg ?: "code $code")
    return value
}

object ApiResultUtils {
    fun <T> unwrap(response: ApiResponse<T>): T = response.unwrap()

    fun setState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
