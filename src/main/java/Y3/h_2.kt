package Y3

/** Retrofit's Callback as the merged ExecutorCallbackCall implements it: a on response, d on failure. */
interface h_2 {
    fun a(call: e_2, response: S_2)
    fun d(call: e_2, error: Throwable)
}
