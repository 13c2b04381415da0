package j0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** The runtime's mutation policies: [L] structural equality. */
object O_2 {
    val L: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
