package O0

/** ui's SubcomposeSlotReusePolicy as the merged code implements it: e getSlotsToRetain, i areCompatible. */
interface d0_2 {
    fun e(slotIds: c0_2)
    fun i(key1: Any?, key2: Any?): Boolean
}
