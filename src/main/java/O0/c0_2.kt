package O0

/** ui's SubcomposeSlotReusePolicy.SlotIdsSet: [A] the slot ids. */
class c0_2(val A: MutableSet<Any?> = LinkedHashSet())
