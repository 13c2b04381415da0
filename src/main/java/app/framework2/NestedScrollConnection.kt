package app.framework2

/**
 * ui's NestedScrollConnection in compiled form: offsets and velocities as their packed Longs, the
 * source as its packed Int; only the members that SnapFlingBehavior implements.
 */
interface NestedScrollConnection {
    fun onPreScroll(available: Long, source: Int): Long

    fun onPostScroll(consumed: Long, available: Long, source: Int): Long

    suspend fun onPostFling(consumed: Long, available: Long): Long
}
