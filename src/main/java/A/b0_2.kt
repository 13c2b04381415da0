package A

/** Retrofit's ExecutorCallbackCall callback steps, as an R8 runnable group: kind 5 hands the response on, kind 6 the failure. */
class b0_2(val kind: Int, val call: Any?, val callback: Y3.h_2, val value: Any?) : Runnable {
    override fun run() {
        val c = call as Y3.e_2
        if (kind == 5) callback.a(c, value as Y3.S_2) else callback.d(c, value as Throwable)
    }
}
