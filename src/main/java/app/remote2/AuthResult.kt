/*
 * Immutable result of device authentication; the defaults describe failure: ok false, everything
 * else null.
 */
package app.remote2

data class AuthResult(
    val ok: Boolean = false,
    val status: String? = null,
    val soundEnabled: Boolean? = null,
    val siteName: String? = null,
    val idleTimeout: Int? = null,
    val voiceMuteStart: String? = null,
    val voiceMuteEnd: String? = null,
)
