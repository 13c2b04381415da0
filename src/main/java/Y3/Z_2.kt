package Y3

/** Retrofit's Utils: r is throwIfFatal. */
object Z_2 {
    fun r(t: Throwable) {
        if (t is VirtualMachineError || t is LinkageError) throw t
    }
}
