package C3

/** kotlinx-coroutines' Flow as the R8-merged code implements it: q is collect. */
interface f {
    fun q(collector: g_2, continuation: g3.d_2): Any?
}
