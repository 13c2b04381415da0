package app.remote

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request

// The interceptors read OkHttp's Chain.request() and Request.Builder's internal header builder as
// properties.

internal val Interceptor.Chain.request: Request get() = request()

/** OkHttp 4 keeps this builder internal (compiled as getHeaders$okhttp); adds to it land in build(). */
internal val Request.Builder.headers: Headers.Builder
    get() = javaClass.getMethod("getHeaders\$okhttp").invoke(this) as Headers.Builder
