package app.interceptor

typealias InterceptorChain = okhttp3.Interceptor.Chain
