/*
 * Alternates two visible slots, writing the next cover into the inactive slot every six seconds,
 * then marking that slot active and advancing the index.
 */
package screensaver

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList

import kotlinx.coroutines.delay

internal class CoverRotator(
    private val covers: List<String>,
    private val visibleCovers: SnapshotStateList<String>,
    private val nextIndex: MutableIntState,
    private val activeSlot: MutableIntState,
) {
    suspend fun run() {
        // With zero or one cover there is nothing to rotate; otherwise visibleCovers must hold at
        // least two entries for set at index 1.
        if (covers.size <= 1) return
        delay(6_000)
        while (true) {
            // Wraps around: with 3 covers and nextIndex 2, candidate becomes 0.
            val candidate = (nextIndex.intValue + 1) % covers.size
            // Writes the next cover into the slot that is not currently active.
            val slot = if (activeSlot.intValue == 0) 1 else 0
            visibleCovers.set(slot, covers[candidate])
            activeSlot.intValue = slot
            nextIndex.intValue = candidate
            delay(6_000)
        }
    }
}
