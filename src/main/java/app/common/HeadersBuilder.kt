package app.common

typealias HeadersBuilder = okhttp3.Headers.Builder
