package t0

/** Stands for the runtime's ReadonlySnapshot (internal there): a snapshot with a read observer. */
class f(id: Int, invalid: l_2, val readObserver: Function1<*, *>?) : g_2(id, invalid)
