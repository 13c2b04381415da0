package images

import app.remote.ApiClient

/** A cover's key as an image URL, as ApiClient resolves every file key. */
object CoverUrls {
    fun resolve(key: String?): String? = ApiClient.resolveUrl(key)
}
