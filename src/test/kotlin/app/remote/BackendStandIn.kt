package app.remote

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.rules.ExternalResource

/** Starts stubs/backend.py on a free port for one test and points ApiClient at it. */
class BackendStandIn : ExternalResource() {
    private lateinit var process: Process
    lateinit var baseUrl: String
        private set

    override fun before() {
        process = ProcessBuilder("python3", "stubs/backend.py", "0").redirectErrorStream(true).start()
        val line = process.inputStream.bufferedReader().readLine() ?: error("the backend stand-in did not start")
        baseUrl = line.substringAfter(" on ")
        ApiClient.baseUrl = baseUrl
    }

    override fun after() {
        process.destroy()
        process.waitFor()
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
