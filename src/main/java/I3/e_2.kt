package I3

/** okhttp's Callback as the merged OkHttpCall callback implements it: j on response, g on failure. */
interface e_2 {
    fun j(response: D_2)
    fun g(call: M3.j_2, error: java.io.IOException)
}
