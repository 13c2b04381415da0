package t0

/** Stands for the runtime's SnapshotKt globals (private there): [b] the lock, [d] the next snapshot id, [c] the open snapshots. */
object n_2 {
    @JvmField val b = Any()
    @JvmField var d = 1
    @JvmField var c = l_2()
}
