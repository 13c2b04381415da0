package t0

/** Stands for the runtime's SnapshotIdSet (internal there): the ids of open snapshots; j adds one. */
class l_2(val ids: Set<Int> = emptySet()) {
    fun j(id: Int): l_2 = l_2(ids + id)
}
