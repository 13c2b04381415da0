package app.http

typealias Interceptor = okhttp3.Interceptor
typealias Request = okhttp3.Request
typealias Response = okhttp3.Response
typealias HttpUrl = okhttp3.HttpUrl
