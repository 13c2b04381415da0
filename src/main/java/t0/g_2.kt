package t0

/** Stands for the runtime's Snapshot (its constructor is internal there): d() is its id. */
open class g_2(private val id: Int, val invalid: l_2) {
    fun d(): Int = id
}
