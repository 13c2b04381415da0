/*
 * Holds two OkHttp interceptors that each rebuild a request only when a condition holds, and
 * otherwise forward the original. One adds the device serial number as an X-Device-SN header when
 * it is not blank. The other sets a fixed Host header on requests aimed at either of two local
 * addresses. Both end with chain.proceed, so the chain continues with whichever request was
 * chosen.
 */
package app.remote

import app.task.DeviceState
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

// Interceptor for adding device SN header
class RequestHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val sn = DeviceState.serialNumber
        // A blank serial sends the request unchanged rather than with an empty header.
        val updated: Request = if (!sn.isBlank()) {
            val builder = chain.request.newBuilder()
            builder.headers.add("X-Device-SN", sn)
            builder.build()
        } else {
            chain.request
        }
        return chain.proceed(updated)
    }
}

// Interceptor that sets the Host header on requests to local addresses
class HostRewriteInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request
        val host = request.url.host
        // Only these two exact host strings are matched; every other host is forwarded as is.
        val updated = if (host == "10.0.2.2" || host == "127.0.0.1") {
            val targetHost = "www.kiosk-service.example"
            val builder = request.newBuilder()
            // header() replaces any existing Host value rather than adding a second one.
            builder.header("Host", targetHost)
            builder.build()
        } else request

        return chain.proceed(updated)
    }
}
