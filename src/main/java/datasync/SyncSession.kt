package datasync

/** datastore-core's DataStoreImpl (internal there): its cached state, and the read that refreshes it. */
abstract class SyncSession {
    abstract val stateFlow: StateHolder

    abstract suspend fun refresh(requireLock: Boolean)

    interface StateHolder {
        fun currentState(): Any?
    }

    companion object {
        suspend fun refresh(session: SyncSession, requireLock: Boolean) = session.refresh(requireLock)
    }
}
