package app.remote

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.rules.ExternalResource

/**
 * Starts stubs/backend.py on a free port and points the app at it through the kiosk.baseUrl setting
 * (and ApiClient). As a class rule it runs before Robolectric creates ZhipaiApp.
 */
class BackendStandIn : ExternalResource() {
    private lateinit var process: Process
    val baseUrl: String get() = System.getProperty("kiosk.baseUrl")

    override fun before() {
        process = ProcessBuilder("python3", "stubs/backend.py", "0").redirectErrorStream(true).start()
        val line = process.inputStream.bufferedReader().readLine() ?: error("the backend stand-in did not start")
        System.setProperty("kiosk.baseUrl", line.substringAfter(" on "))
        ApiClient.baseUrl = baseUrl
    }

    override fun after() {
        process.destroy()
        process.waitFor()
        System.clearProperty("kiosk.baseUrl")
    }

    /** A test's own call (paths under test/), or any plain GET/POST; returns the envelope. */
    fun call(path: String, post: Boolean = true): JsonObject {
        val request = Request.Builder().url(baseUrl + path)
            .apply { if (post) post(ByteArray(0).toRequestBody()) }.build()
        OkHttpClient().newCall(request).execute().use {
            return Json.parseToJsonElement(it.body!!.string()).jsonObject
        }
    }

    fun state(): JsonObject = call("test/state", post = false)["data"]!!.jsonObject
}
