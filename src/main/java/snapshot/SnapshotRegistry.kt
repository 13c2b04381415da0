package snapshot

/** compose-runtime's snapshot apply observers (internal there): the lock and the observer list that registerApplyObserver's handle edits. */
object SnapshotRegistry {
    val lock = Any()
    var observers: List<Any?> = emptyList()
}
