/*
 * A serializable body holding a single url string, built with kotlinx.serialization.
 */
package app.remote

import kotlinx.serialization.Serializable

@Serializable
data class SiteCheckReq(val url: String)
