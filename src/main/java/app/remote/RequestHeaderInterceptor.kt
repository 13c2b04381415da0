package app.remote

import app.common.HeadersBuilder
import app.http.HttpUrl
import app.http.Interceptor
import app.http.Request
import app.http.Response
import app.interceptor.InterceptorChain
import app.task.DeviceState
import app.text.Strings

// Interceptor for adding device SN header
class RequestHeaderInterceptor : Interceptor {
    /**
     * The serial is read on every request, so a change takes effect on the next call.
     */
    override fun intercept(chain: InterceptorChain): Response {
        val sn = DeviceState.serialNumber
        // A blank serial sends the request unchanged, so no empty X-Device-SN header is added.
        val updated: Request = if (!Strings.isBlank(sn)) {
            val builder = chain.request.newBuilder()
            (builder.headers as HeadersBuilder).add("X-Device-SN", sn)
            builder.build()
        } else {
            chain.request
        }
        return chain.proceed(updated)
    }
}

// Interceptor that sets the Host header on requests to local addresses
class HostRewriteInterceptor : Interceptor {
    override fun intercept(chain: InterceptorChain): Response {
        val request = chain.request
        val host = (request.url as HttpUrl).host
        // Only the emulator host alias and loopback get the fixed Host header; every other request
        // passes through as is.
        val updated = if (host == "10.0.2.2" || host == "127.0.0.1") {
            val targetHost = "www.kiosk-service.example"
            val builder = request.newBuilder()
            builder.header("Host", targetHost)
            builder.build()
        } else request

        return chain.proceed(updated)
    }
}
