package app.remote

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The app's one HTTP client: OkHttp with both interceptors, Retrofit on [baseUrl] with kotlinx-serialization. */
object ApiClient {
    /** Ends with '/'; set once at start (ZhipaiApp). */
    @Volatile var baseUrl: String = ""

    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(RequestHeaderInterceptor())
            .addInterceptor(HostRewriteInterceptor())
            .build()
    }

    fun httpClient(): OkHttpClient = client

    val instance: Retrofit
        get() = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()

    private var cached: Pair<String, KioskApi>? = null

    /** The service on the current [baseUrl], made again only when the URL changes. */
    val service: KioskApi
        @Synchronized get() = cached?.takeIf { it.first == baseUrl }?.second
            ?: instance.create(KioskApi::class.java).also { cached = baseUrl to it }

    /** An object key becomes its file/access URL; an absolute http(s) URL and null pass through. */
    fun resolveUrl(key: String?): String? =
        if (key == null || key.startsWith("http://") || key.startsWith("https://")) key
        else baseUrl + "file/access?key=" + key

    fun url(key: String?): String? = resolveUrl(key)

    fun decode(key: String?): String? = resolveUrl(key)
}
