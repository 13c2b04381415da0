/*
 * Keeps AutoCloseable objects in an insertion-ordered set guarded by a lock; once the volatile
 * closed flag is set, a newly added closeable is closed at once instead of being stored.
 */
package app.provider

internal class Closer {
    @Volatile
    private var closed = false
    private val lock = Any()
    private val keyedCloseables = mutableMapOf<String, AutoCloseable>()
    private val closeables = LinkedHashSet<AutoCloseable>()

    /** Registers an auto closeable to be closed on clear. */
    fun addCloseable(closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable)
            return
        }
        synchronized(lock) {
            closeables.add(closeable)
        }
    }

    internal companion object {
        /**
         * A null argument does nothing; any exception from close is rethrown wrapped in a
         * RuntimeException.
         */
        private fun closeQuietly(closeable: AutoCloseable?) {
            try {
                closeable?.close()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }
}
